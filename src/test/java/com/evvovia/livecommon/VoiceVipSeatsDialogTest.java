/*
 * Shows the VIP seat dialog fragment in a plain FragmentActivity, passing room arguments. It
 * checks the texts the dialog builds from the room and from the cached fee, then clicks the buy
 * and open-VIP buttons. Which user is signed in decides whether the purchase succeeds. On success
 * a seat is recorded and the dialog closes; on refusal the dialog stays open and no seat is
 * recorded.
 */
package com.evvovia.livecommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.lib.common.cache.CacheManager;
import app.lib.common.core.UserSession;

import com.evvovia.AppTestBase;
import com.evvovia.libuser.model.AppJoinRoomVO;
import com.evvovia.livecommon.dialog.VoiceVipSeatsDialog;
import com.evvovia.money.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The VIP seat dialog, hosted by a plain activity as a room page would host it. */
public class VoiceVipSeatsDialogTest extends AppTestBase {
    /**
     * Kept as a field so the wait inside show can read the fragment's dialog.
     */
    private VoiceVipSeatsDialog dialog;

    @Before
    public void configureFee() {
        // Runs before each test. The dialog reads this cached fee, and it appears as 100 in the
        // price text.
        CacheManager.getInstance().put("VIPStatesFee", "100");
    }

    private Dialog show() {
        AppJoinRoomVO room = new AppJoinRoomVO();
        room.roomId = 88;
        room.liveType = 2;
        room.anchorId = 1004;
        room.anchorName = "Dave";
        room.anchorSex = 1;
        room.anchorAge = 30;
        Bundle args = new Bundle();
        // The dialog reads the room from its arguments under "apiJoinRoom".
        args.putParcelable("apiJoinRoom", room);
        dialog = new VoiceVipSeatsDialog();
        dialog.setArguments(args);
        // setup() brings the host activity to resumed, so the fragment manager can commit the show
        // transaction.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "vip");
        // The show is committed asynchronously, so the test waits until the dialog exists and is
        // showing before using it.
        waitUntil(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog.getDialog();
    }

    @Test
    public void buyingASeatPaysTheFeeAndCloses() {
        signIn("13800000001", "pass1001");
        Dialog shown = show();
        assertEquals("【Dave】邀请你上座贵宾席", text(shown, R.id.vipSeats_Name));
        assertEquals("100金币成为直播间大卡司", text(shown, R.id.vipSeats_money));
        // The anchor's sex and age fill the sex layout with two children.
        assertEquals(2, ((LinearLayout) shown.findViewById(R.id.layoutSex)).getChildCount());
        // The room carries no wealth image, so that view stays hidden.
        assertEquals(View.GONE, shown.findViewById(R.id.ivWealthGradeImg).getVisibility());

        click(shown.findViewById(R.id.vipSeats_Buy));

        waitUntil(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown.isShowing());
        // The test expects the buyer's balance to be 50 after the purchase, and the recorded seat
        // to carry room 88.
        assertEquals(50, backend.live.coins(1001), 0);
        assertEquals(88, backend.live.vipSeats.get(0).getLongValue("roomId"));
    }

    @Test
    public void aRefusedPurchaseKeepsTheDialogOpenWithTheReason() {
        // A different user signs in, and for this user the server refuses the purchase. The toast
        // shows the refusal reason.
        signIn("13800000003", "pass1003");
        Dialog shown = show();

        click(shown.findViewById(R.id.vipSeats_Buy));

        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown.isShowing());
        assertTrue(backend.live.vipSeats.isEmpty());
    }

    @Test
    public void openVipShowsTheVipWebPageForThisUser() {
        signIn("13800000001", "pass1001");
        // Clears intents started earlier, so the next started intent is the web page.
        shadowOf(app).clearNextStartedActivities();
        Dialog shown = show();

        click(shown.findViewById(R.id.vipSeats_OpenVip));

        Intent next = nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The VIP page URL carries the user's id and the current session token as query
        // parameters.
        assertEquals("http://127.0.0.1:47123/h5/vip/index.html?_uid_=1001&_token_=" + UserSession.getToken(),
                next.getStringExtra("webUrl"));
        assertTrue(backend.live.vipSeats.isEmpty());
    }

    /**
     * Casts the found view to TextView, so the id must name a text view inside the dialog.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
