package com.evvovia.invitation.activity;

import android.app.Activity;

/** Route target of /YLInvitation/InvitationExtractActivity; the page's content lies outside this slice. */
public class InvitationExtractActivity extends Activity {
}
