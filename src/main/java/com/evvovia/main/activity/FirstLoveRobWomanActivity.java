package com.evvovia.main.activity;

import android.app.Activity;

/** Route target of /YLMain/FirstLoveRobWomanActivity; the page's content lies outside this slice. */
public class FirstLoveRobWomanActivity extends Activity {
}
