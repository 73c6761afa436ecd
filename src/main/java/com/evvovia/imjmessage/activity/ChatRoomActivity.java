package com.evvovia.imjmessage.activity;

import android.app.Activity;

/** Route target of /YLImJmessage/ChatRoomActivity; the page's content lies outside this slice. */
public class ChatRoomActivity extends Activity {
}
