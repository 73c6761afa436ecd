package com.evvovia.home.activity;

import android.app.Activity;

/** Route target of /YLHome/HonorActivity; the page's content lies outside this slice. */
public class HonorActivity extends Activity {
}
