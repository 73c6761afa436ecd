package com.evvovia.invitation.activity;

import android.app.Activity;

/** Route target of /YLInvitation/InvitationCodeActivity; the page's content lies outside this slice. */
public class InvitationCodeActivity extends Activity {
}
