package com.lm.farmers.bean.event;

/**
 * Posted when an information article was published, so lists reload.
 */
public class InformationEvent {
    private int action;
    private String id;

    public InformationEvent(int action, String id) {
        this.action = action;
        this.id = id;
    }
}
