package com.evvovia.buscommon.modelvo;

/**
 * One entry of a user's dynamic circle. No caller reads a member of it yet.
 */
public class MyInfoDynamicCircle {
}
