package com.evvovia.base.bean;

/**
 * One icon of a row: an id the click handler tells apart and the image resource.
 */
public class SimpleImgBean {
    public int id;
    public int imgResId;

    public SimpleImgBean(int id, int imgResId) {
        this.id = id;
        this.imgResId = imgResId;
    }
}
