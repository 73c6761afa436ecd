package com.evvovia.commonview.view;

/**
 * Formats chat text for display; plain text shows as it is, and null as nothing.
 */
public class ChatTextFormatter {

    public static CharSequence format(String text) {
        return text == null ? "" : text;
    }
}
