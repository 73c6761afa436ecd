package com.evvovia.imjmessage.activity;

import android.app.Activity;

/** Route target of /YLImJmessage/ConversationListActivity; the page's content lies outside this slice. */
public class ConversationListActivity extends Activity {
}
