package com.evvovia.fans.activity;

import android.app.Activity;

/** Route target of /YLFans/FollowActivity; the page's content lies outside this slice. */
public class FollowActivity extends Activity {
}
