package com.evvovia.main.activity;

import android.app.Activity;

/** Route target of /YLMain/SquareTagActivity; the page's content lies outside this slice. */
public class SquareTagActivity extends Activity {
}
