package com.evvovia.map.activity;

import android.app.Activity;

/** Route target of /YLMap/SeekMapActivity; the page's content lies outside this slice. */
public class SeekMapActivity extends Activity {
}
