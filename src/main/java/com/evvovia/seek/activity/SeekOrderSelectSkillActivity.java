package com.evvovia.seek.activity;

import android.app.Activity;

/** Route target of /YLSeek/SeekOrderSelectSkillActivity; the page's content lies outside this slice. */
public class SeekOrderSelectSkillActivity extends Activity {
}
