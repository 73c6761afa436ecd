package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/One2OneCallActivity; the page's content lies outside this slice. */
public class One2OneCallActivity extends Activity {
}
