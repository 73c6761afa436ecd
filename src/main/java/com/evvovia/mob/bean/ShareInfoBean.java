/*
 * Mutable holder of four independent strings: title, url, image url and content. Nothing is
 * validated or defaulted, so each getter returns null until its setter has run.
 */
package com.evvovia.mob.bean;

public class ShareInfoBean {
    private String content;
    private String imageUrl;
    private String url;
    private String title;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
