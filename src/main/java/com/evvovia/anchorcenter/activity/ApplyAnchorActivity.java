package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/ApplyAnchorActivity; the page's content lies outside this slice. */
public class ApplyAnchorActivity extends Activity {
}
