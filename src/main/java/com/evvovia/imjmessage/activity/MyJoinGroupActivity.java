package com.evvovia.imjmessage.activity;

import android.app.Activity;

/** Route target of /YLImJmessage/MyJoinGroupActivity; the page's content lies outside this slice. */
public class MyJoinGroupActivity extends Activity {
}
