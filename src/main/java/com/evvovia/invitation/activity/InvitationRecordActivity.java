package com.evvovia.invitation.activity;

import android.app.Activity;

/** Route target of /YLInvitation/InvitationRecordActivity; the page's content lies outside this slice. */
public class InvitationRecordActivity extends Activity {
}
