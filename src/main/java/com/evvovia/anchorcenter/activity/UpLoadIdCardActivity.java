package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/UpLoadIdCardActivity; the page's content lies outside this slice. */
public class UpLoadIdCardActivity extends Activity {
}
