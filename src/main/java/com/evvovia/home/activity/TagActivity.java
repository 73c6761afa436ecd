package com.evvovia.home.activity;

import android.app.Activity;

/** Route target of /YLHome/TagActivity; the page's content lies outside this slice. */
public class TagActivity extends Activity {
}
