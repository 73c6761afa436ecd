package com.evvovia.base.modelvo;

/**
 * Payload of the ad reward payment answer. No caller reads a member of it yet.
 */
public class AdmodPayRet {
}
