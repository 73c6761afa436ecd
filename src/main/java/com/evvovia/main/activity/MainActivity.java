package com.evvovia.main.activity;

import android.app.Activity;

/** Route target of /YLMainPage/MainActivity, the main page after login. */
public class MainActivity extends Activity {
}
