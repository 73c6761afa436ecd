package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/ShortVideoAnchorCenterActivity; the page's content lies outside this slice. */
public class ShortVideoAnchorCenterActivity extends Activity {
}
