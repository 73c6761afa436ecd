package com.quaviren.imsdk;

public class WebSocketConfig {
    /**
     * Address every connection attempt in InitSocketThread.initSocket opens; the app sets it from
     * its settings at start.
     */
    public static String ws = "wss://socket.imsdk.example/ws";
}
