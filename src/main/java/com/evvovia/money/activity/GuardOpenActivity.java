package com.evvovia.money.activity;

import android.app.Activity;

/** Route target of /YLMoney/GuardOpenActivity (long "userId"); the page's content lies outside this slice. */
public class GuardOpenActivity extends Activity {
}
