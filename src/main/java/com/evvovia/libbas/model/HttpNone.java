package com.evvovia.libbas.model;

/**
 * The app's empty response payload, for calls whose answer carries only a code and a message.
 */
public class HttpNone {
}
