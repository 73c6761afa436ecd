package com.evvovia.main.activity;

import android.app.Activity;

/** Route target of /YLMain/MeetAudienceManyActivity; the page's content lies outside this slice. */
public class MeetAudienceManyActivity extends Activity {
}
