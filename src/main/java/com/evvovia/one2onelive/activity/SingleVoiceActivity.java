package com.evvovia.one2onelive.activity;

import android.app.Activity;

/** Route target of /YLOneVoiceLive/SingleVoiceActivity, the 1v1 voice call page; the call itself comes with the live components. */
public class SingleVoiceActivity extends Activity {
}
