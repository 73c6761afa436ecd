package com.evvovia.login.activity;

import android.app.Activity;

/** Route target of /YLLogin/RequiredInfoActivity; the page's content lies outside this slice. */
public class RequiredInfoActivity extends Activity {
}
