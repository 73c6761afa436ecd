/*
 * Tests CallHelper.checkAnchorThenCall from a plain FragmentActivity with call permissions
 * granted. A plain caller first sees a charge dialog; confirming sends an invite to the backend
 * and starts the call page with the invite as a parcelable extra, while cancelling sends nothing.
 * Approved anchors and a hidden charge skip the dialog, and refused invites end in a toast with no
 * page and no invite.
 */
package com.evvovia.commonview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.lib.common.cache.CacheManager;

import com.evvovia.AppTestBase;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.commonview.R;
import com.evvovia.main.MainActivityTest;
import com.evvovia.one2onelive.activity.SingleVideoActivity;
import com.evvovia.one2onelive.activity.SingleVoiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** CallHelper.checkAnchorThenCall: charge dialog, permissions, invite, call page or refusal. */
public class CallHelperTest extends AppTestBase {
    private FragmentActivity host;

    @Before
    public void grantCallPermissions() {
        // Granting ahead of time lets the permission step pass without a prompt.
        shadowOf(app).grantPermissions(MainActivityTest.CALL_PERMISSIONS);
    }

    private void signInAndHost(String phone, String password) {
        signIn(phone, password);
        // Drains the activity that sign-in started so nextStarted later returns the call page.
        shadowOf(app).getNextStartedActivity();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The charge dialog when it shows. */
    private static Dialog chargeDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Counts only a showing dialog that has the confirm button, so an older or closed dialog
        // is not taken for the charge dialog.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_sure) != null ? dialog : null;
    }

    private Intent callPage() {
        Intent page = nextStarted();
        // Every call page checked here carries TYPE 1.
        assertEquals(1, page.getIntExtra("TYPE", 0));
        return page;
    }

    @Test
    public void videoCallOfAPlainUserAsksToConfirmTheChargeThenOpensTheCall() {
        signInAndHost("13800000001", "pass1001");
        // A last argument of 1 leads to the video page; the voice call below passes 0.
        CallHelper.getInstance().checkAnchorThenCall(host, 1003, 1, 1);
        waitUntil(() -> chargeDialog() != null);
        Dialog charge = chargeDialog();
        assertEquals("接通后会扣除你的金币哦~", ((TextView) charge.findViewById(R.id.tvText2)).getText().toString());
        // Cancelling closes the dialog, starts no page and records no invite on the backend.
        click(charge.findViewById(R.id.tv_cancel));
        assertFalse(charge.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(backend.main.invites.isEmpty());

        CallHelper.getInstance().checkAnchorThenCall(host, 1003, 1, 1);
        waitUntil(() -> chargeDialog() != null);
        click(chargeDialog().findViewById(R.id.tv_sure));
        Intent page = callPage();
        assertEquals(SingleVideoActivity.class.getName(), page.getComponent().getClassName());
        OOOInviteRet invite = page.getParcelableExtra("beans");
        assertEquals(1003, invite.userId);
        // The invite the backend stored supplies both the roomId the page receives and the caller,
        // 1001.
        assertEquals(backend.main.invites.get(0).getLongValue("roomId"), invite.roomId);
        assertEquals(1001, backend.main.invites.get(0).getLongValue("caller"));
    }

    @Test
    public void approvedAnchorsAndAHiddenChargeCallWithoutTheDialog() {
        signInAndHost("13800000003", "pass1003");
        CallHelper.getInstance().checkAnchorThenCall(host, 1005, 1, 0);
        assertEquals(SingleVoiceActivity.class.getName(), callPage().getComponent().getClassName());

        // Setting androidCoinShow to 0 hides the charge, so user 1001 now goes straight to the
        // video page with no dialog.
        CacheManager.getInstance().put("androidCoinShow", 0);
        signInAndHost("13800000001", "pass1001");
        CallHelper.getInstance().checkAnchorThenCall(host, 1003, 1, 1);
        assertEquals(SingleVideoActivity.class.getName(), callPage().getComponent().getClassName());
        assertNull(chargeDialog());
    }

    @Test
    public void refusedInvitesSayWhy() {
        signInAndHost("13800000001", "pass1001");
        CallHelper.getInstance().checkAnchorThenCall(host, 2101, 0, 1);
        // Callee 2101 is busy and callee 9999 does not exist; the second toast is the server's own
        // text.
        waitUntil(() -> app.getString(R.string.call_error_busy).equals(ShadowToast.getTextOfLatestToast()));
        CallHelper.getInstance().checkAnchorThenCall(host, 9999, 0, 1);
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));

        signInAndHost("13800000005", "pass1005");
        CallHelper.getInstance().checkAnchorThenCall(host, 1003, 0, 1);
        // User 1005 is refused for balance; no page starts and no invite is stored.
        waitUntil(() -> app.getString(R.string.call_error_balance).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(backend.main.invites.isEmpty());
    }
}
