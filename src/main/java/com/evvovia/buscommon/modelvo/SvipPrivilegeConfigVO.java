package com.evvovia.buscommon.modelvo;

/**
 * One SVIP privilege of the configuration. No caller reads a member of it yet.
 */
public class SvipPrivilegeConfigVO {
}
