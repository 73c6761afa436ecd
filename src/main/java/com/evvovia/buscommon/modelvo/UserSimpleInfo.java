package com.evvovia.buscommon.modelvo;

/**
 * A user's short profile. No caller reads a member of it yet.
 */
public class UserSimpleInfo {
}
