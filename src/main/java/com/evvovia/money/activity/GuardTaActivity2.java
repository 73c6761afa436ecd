package com.evvovia.money.activity;

import android.app.Activity;

/** Route target of /YLMoney/GuardTaActivity2 (long "userId"); the page's content lies outside this slice. */
public class GuardTaActivity2 extends Activity {
}
