package com.evvovia.login.activity;

import android.app.Activity;

/** Route target of /YLLogin/RegisterActivity; the page's content lies outside this slice. */
public class RegisterActivity extends Activity {
}
