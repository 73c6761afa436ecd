package com.evvovia.home.activity;

import android.app.Activity;

/** Route target of /YLHome/RemarksActivity; the page's content lies outside this slice. */
public class RemarksActivity extends Activity {
}
