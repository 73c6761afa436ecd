package com.evvovia.one2onelive.activity;

import android.app.Activity;

/** Route target of /YLOne2OneSvipLive/SingleVideoActivity, the 1v1 video call page; the call itself comes with the live components. */
public class SingleVideoActivity extends Activity {
}
