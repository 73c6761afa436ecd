package com.evvovia.seek.activity;

import android.app.Activity;

/** Route target of /YLSeek/AnchorSkillListActivity, an approved seek consultant's skill list. */
public class AnchorSkillListActivity extends Activity {
}
