package com.evvovia.buscommon.model;

/**
 * A comment a caller left on an anchor.
 */
public class AnchorCommentVO {
    public long userId;
    public String username;
    public String content;
}
