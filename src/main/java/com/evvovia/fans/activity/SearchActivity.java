package com.evvovia.fans.activity;

import android.app.Activity;

/** Route target of /YLFans/SearchActivity; the page's content lies outside this slice. */
public class SearchActivity extends Activity {
}
