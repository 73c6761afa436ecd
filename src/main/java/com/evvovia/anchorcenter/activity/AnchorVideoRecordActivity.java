package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/AnchorVideoRecordActivity; the page's content lies outside this slice. */
public class AnchorVideoRecordActivity extends Activity {
}
