package com.evvovia.invitation.activity;

import android.app.Activity;

/** Route target of /YLInvitation/InvitationSharePictureActivity; the page's content lies outside this slice. */
public class InvitationSharePictureActivity extends Activity {
}
