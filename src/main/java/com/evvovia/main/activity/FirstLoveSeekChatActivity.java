package com.evvovia.main.activity;

import android.app.Activity;

/** Route target of /YLMain/FirstLoveSeekChatActivity; the page's content lies outside this slice. */
public class FirstLoveSeekChatActivity extends Activity {
}
