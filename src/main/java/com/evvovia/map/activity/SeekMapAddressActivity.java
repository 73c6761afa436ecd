package com.evvovia.map.activity;

import android.app.Activity;

/** Route target of /YLMap/SeekMapAddressActivity; the page's content lies outside this slice. */
public class SeekMapAddressActivity extends Activity {
}
