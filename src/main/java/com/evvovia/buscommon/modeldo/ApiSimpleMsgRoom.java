package com.evvovia.buscommon.modeldo;

/**
 * A short message shown in a live room. The socket payload is parsed into it; no caller reads a member of it yet.
 */
public class ApiSimpleMsgRoom {
}
