package com.evvovia.map.activity;

import android.app.Activity;

/** Route target of /YLMap/MapActivity; the page's content lies outside this slice. */
public class MapActivity extends Activity {
}
