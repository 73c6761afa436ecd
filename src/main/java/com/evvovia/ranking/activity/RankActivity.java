package com.evvovia.ranking.activity;

import android.app.Activity;

/** Route target of /YLRanking/RankActivity, the ranking page; its content lies outside this slice. */
public class RankActivity extends Activity {
}
