package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/TaskCenterUserActivity; the page's content lies outside this slice. */
public class TaskCenterUserActivity extends Activity {
}
