package com.evvovia.base.bean;

/**
 * A name in a choice list and whether it is the chosen one.
 */
public class SimpleTextBean {
    public String name;
    public boolean isChecked;
}
