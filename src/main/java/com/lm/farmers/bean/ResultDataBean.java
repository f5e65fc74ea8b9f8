package com.lm.farmers.bean;

/**
 * Result of a submission whose content is not read.
 */
public class ResultDataBean {
}
