package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/AnchorCenterActivity; the page's content lies outside this slice. */
public class AnchorCenterActivity extends Activity {
}
