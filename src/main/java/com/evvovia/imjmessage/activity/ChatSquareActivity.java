package com.evvovia.imjmessage.activity;

import android.app.Activity;

/** Route target of /YLImJmessage/ChatSquareActivity; the page's content lies outside this slice. */
public class ChatSquareActivity extends Activity {
}
