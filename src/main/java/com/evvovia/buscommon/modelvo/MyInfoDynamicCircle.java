package com.evvovia.buscommon.modelvo;

/**
 * One entry of a user's dynamic circle: a trend without text, shown by its picture.
 */
public class MyInfoDynamicCircle {
    public long id;
    public String thumb;
}
