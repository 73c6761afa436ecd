package com.evvovia.imjmessage.activity;

import android.app.Activity;

/** Route target of /YLImJmessage/ChatSettingActivity; the page's content lies outside this slice. */
public class ChatSettingActivity extends Activity {
}
