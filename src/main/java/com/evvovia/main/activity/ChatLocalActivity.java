package com.evvovia.main.activity;

import android.app.Activity;

/** Route target of /YLMain/ChatLocalActivity; the page's content lies outside this slice. */
public class ChatLocalActivity extends Activity {
}
