package com.evvovia.buscommon.model;

/**
 * A guard price option. No caller reads a member of it yet.
 */
public class GuardVO {
}
