/*
 * Mutable holder of four independent strings: platform name, text, link and image url, with plain
 * getters and setters. Nothing is checked or defaulted, so every getter returns null until its
 * setter has been called.
 */
package com.evvovia.mob.bean;

public class ShareTextBean {
    private String sharePlatform;
    private String text;
    private String link;
    private String imageUrl;

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public String getSharePlatform() {
        return sharePlatform;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSharePlatform(String sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
