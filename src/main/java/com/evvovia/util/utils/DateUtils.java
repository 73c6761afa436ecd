/*
 * Formats a fixed date, which defaults to the moment of construction, in the device's default
 * locale.
 */
package com.evvovia.util.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date, by default now.
 */
public class DateUtils {
    private final Date date;

    public DateUtils() {
        this(new Date());
    }

    public DateUtils(Date date) {
        this.date = date;
    }

    public String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Formats the current moment, not this instance's date.
     */
    public String getCurrentTime(String pattern) {
        return new DateUtils().format(pattern);
    }
}
