package com.evvovia.home.activity;

import android.app.Activity;

/** Route target of /YLHome/EditInformationActivity; the page's content lies outside this slice. */
public class EditInformationActivity extends Activity {
}
