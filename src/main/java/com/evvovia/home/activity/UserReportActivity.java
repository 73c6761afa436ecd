package com.evvovia.home.activity;

import android.app.Activity;

/** Route target of /YLHome/UserReportActivity; the page's content lies outside this slice. */
public class UserReportActivity extends Activity {
}
