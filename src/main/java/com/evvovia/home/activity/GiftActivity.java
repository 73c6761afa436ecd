package com.evvovia.home.activity;

import android.app.Activity;

/** Route target of /YLHome/GiftActivity; the page's content lies outside this slice. */
public class GiftActivity extends Activity {
}
