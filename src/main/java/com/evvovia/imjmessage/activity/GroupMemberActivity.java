package com.evvovia.imjmessage.activity;

import android.app.Activity;

/** Route target of /YLImJmessage/GroupMemberActivity; the page's content lies outside this slice. */
public class GroupMemberActivity extends Activity {
}
