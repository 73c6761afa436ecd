package com.quaviren.imsdk.bean;

/**
 * An incoming socket frame: the command, and for command 1046 the conversation as a JSON string.
 */
public class MessagePack {
    public int command;
    public String data;
}
