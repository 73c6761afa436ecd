package com.quaviren.imsdk;

public class WebSocketConfig {
    /**
     * Address every connection attempt in InitSocketThread.initSocket opens.
     */
    public static final String ws = "wss://socket.imsdk.example/ws";
}
