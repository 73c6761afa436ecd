package com.evvovia.anchorcenter.activity;

import android.app.Activity;

/** Route target of /YLAnchorCenter/AnchorRemarkActivity; the page's content lies outside this slice. */
public class AnchorRemarkActivity extends Activity {
}
