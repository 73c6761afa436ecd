package com.evvovia.main.activity;

import android.app.Activity;

/** Route target of /YLMain/LiveRecommendActivity; the page's content lies outside this slice. */
public class LiveRecommendActivity extends Activity {
}
