package com.evvovia.libuser.model;

/**
 * An ad of the home banner.
 */
public class AppAds {
    public String image;
}
