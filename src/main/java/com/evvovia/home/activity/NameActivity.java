package com.evvovia.home.activity;

import android.app.Activity;

/** Route target of /YLHome/NameActivity; the page's content lies outside this slice. */
public class NameActivity extends Activity {
}
