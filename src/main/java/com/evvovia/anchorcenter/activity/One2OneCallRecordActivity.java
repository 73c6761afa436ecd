package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/One2OneCallRecordActivity; the page's content lies outside this slice. */
public class One2OneCallRecordActivity extends Activity {
}
