package com.evvovia.buspersonalcenter.model;

/**
 * An interest chip: its name and text colour (#RRGGBB).
 */
public class UserInterestTabVO {
    public String name;
    public String fontColor;
}
