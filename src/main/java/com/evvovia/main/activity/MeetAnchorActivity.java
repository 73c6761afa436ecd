package com.evvovia.main.activity;

import android.app.Activity;

/** Route target of /YLMain/MeetAnchorActivity; the page's content lies outside this slice. */
public class MeetAnchorActivity extends Activity {
}
