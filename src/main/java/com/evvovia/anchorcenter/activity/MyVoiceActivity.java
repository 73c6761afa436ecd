package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/MyVoiceActivity; the page's content lies outside this slice. */
public class MyVoiceActivity extends Activity {
}
