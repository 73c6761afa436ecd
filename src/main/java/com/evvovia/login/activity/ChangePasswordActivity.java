package com.evvovia.login.activity;

import android.app.Activity;

/** Route target of /YLLogin/ChangePasswordActivity; the page's content lies outside this slice. */
public class ChangePasswordActivity extends Activity {
}
