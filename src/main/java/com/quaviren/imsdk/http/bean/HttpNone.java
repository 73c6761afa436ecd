package com.quaviren.imsdk.http.bean;

/**
 * The IM SDK's empty response payload, for calls whose answer carries only a code and a message.
 */
public class HttpNone {
}
