package com.evvovia.invitation.activity;

import android.app.Activity;

/** Route target of /YLInvitation/InvitationSortActivity; the page's content lies outside this slice. */
public class InvitationRankActivity extends Activity {
}
