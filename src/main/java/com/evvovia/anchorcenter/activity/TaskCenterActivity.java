package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/TaskCenterActivity; the page's content lies outside this slice. */
public class TaskCenterActivity extends Activity {
}
