package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/FansGroupActivity; the page's content lies outside this slice. */
public class FansGroupActivity extends Activity {
}
