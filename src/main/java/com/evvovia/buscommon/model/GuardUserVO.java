package com.evvovia.buscommon.model;

/**
 * A guard record: a user guarding an anchor.
 */
public class GuardUserVO {
    //守护者id
    public long userId;
    //被守护的主播id
    public long anchorId;
    //是否过期：1过期
    public int isOverdue;
}
