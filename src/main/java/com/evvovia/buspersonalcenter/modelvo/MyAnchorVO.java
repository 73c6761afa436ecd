package com.evvovia.buspersonalcenter.modelvo;

/**
 * The signed-in user's anchor standing.
 */
public class MyAnchorVO {
    //主播审核状态: 0 not an approved anchor
    public int anchorAuditStatus;
}
