package com.evvovia.main.activity;

import android.app.Activity;

/** Route target of /YLMain/FirstLoveRobManActivity; the page's content lies outside this slice. */
public class FirstLoveRobManActivity extends Activity {
}
