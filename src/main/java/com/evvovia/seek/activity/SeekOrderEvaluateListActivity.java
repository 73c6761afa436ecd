package com.evvovia.seek.activity;

import android.app.Activity;

/** Route target of /YLSeek/SeekOrderEvaluateListActivity; the page's content lies outside this slice. */
public class SeekOrderEvaluateListActivity extends Activity {
}
