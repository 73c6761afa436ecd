package com.evvovia.main.activity;

import android.app.Activity;

/** Route target of /YLMain/MeetAudienceSingleActivity; the page's content lies outside this slice. */
public class MeetAudienceSingleActivity extends Activity {
}
