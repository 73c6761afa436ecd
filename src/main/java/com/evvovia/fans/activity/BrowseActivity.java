package com.evvovia.fans.activity;

import android.app.Activity;

/** Route target of /YLFans/BrowseActivity; the page's content lies outside this slice. */
public class BrowseActivity extends Activity {
}
