package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/PaySettingActivity; the page's content lies outside this slice. */
public class PaySettingActivity extends Activity {
}
