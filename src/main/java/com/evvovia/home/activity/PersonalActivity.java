package com.evvovia.home.activity;

import android.app.Activity;

/** Route target of /YLHome/PersonalActivity; the page's content lies outside this slice. */
public class PersonalActivity extends Activity {
}
