package com.evvovia.buscommon.model;

/**
 * A guard between a user and an anchor; isOverdue 1 when it has run out.
 */
public class GuardUserVO {
    public long userId;
    public long anchorId;
    public int isOverdue;
}
