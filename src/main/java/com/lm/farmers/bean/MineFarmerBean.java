package com.lm.farmers.bean;

/**
 * Planter "mine" data. Nothing of it is read yet.
 */
public class MineFarmerBean {
}
