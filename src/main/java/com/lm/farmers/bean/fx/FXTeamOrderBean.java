package com.lm.farmers.bean.fx;

/**
 * One order of the distribution team. Nothing of it is read yet.
 */
public class FXTeamOrderBean {
}
