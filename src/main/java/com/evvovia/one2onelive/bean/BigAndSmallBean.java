package com.evvovia.one2onelive.bean;

import com.evvovia.one2onelive.view.O2OLiveView;

/**
 * A user's video view in a call, which is shown either large or small.
 */
public class BigAndSmallBean {
    private long userId;
    private O2OLiveView liveView;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public O2OLiveView getLiveView() {
        return liveView;
    }

    public void setLiveView(O2OLiveView liveView) {
        this.liveView = liveView;
    }
}
