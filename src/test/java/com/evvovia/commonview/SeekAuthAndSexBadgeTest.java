/*
 * Tests the seek consultant check and the sex badge helper. The check asks the backend for the
 * signed-in user's state: an approved user is sent to the skill list, other states show a tip in a
 * dialog fragment tagged SeekAuthTipDialog, and a failed call shows the server's message as a
 * toast. The badge tests render into a bare LinearLayout and read the resource ids Robolectric
 * recorded for each drawable.
 */
package com.evvovia.commonview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evvovia.AppTestBase;
import com.evvovia.commonview.dialog.SeekAuthTipHelper;
import com.evvovia.commonview.dialog.SexIconHelper;
import com.evvovia.seek.activity.AnchorSkillListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The seek consultant check and the sex badges. */
public class SeekAuthAndSexBadgeTest extends AppTestBase {

    private FragmentActivity page() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The tip the check showed in its dialog. */
    private static String tipShown(FragmentActivity page) {
        // The dialog fragment is added asynchronously, and its Dialog stays null until the
        // fragment has built it, so both waits are needed before reading the tip.
        waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("SeekAuthTipDialog") != null);
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SeekAuthTipDialog");
        waitUntil(() -> dialog.getDialog() != null);
        return ((TextView) dialog.getDialog().findViewById(R.id.tvSeekAuthTip)).getText().toString();
    }

    @Test
    public void anApprovedConsultantGoesToTheSkillList() {
        signIn("13800000001", "pass1001");
        // Sign-in starts an activity of its own; clearing it lets nextStarted return the activity
        // the check opens.
        shadowOf(app).clearNextStartedActivities();
        FragmentActivity page = page();

        SeekAuthTipHelper.checkSeekConsultant(page);

        assertEquals(AnchorSkillListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void otherApplicationStatesShowTheTipDialog() {
        // Users 1003 and 1002 are in different application states on the backend: one under
        // review, one never applied.
        signIn("13800000003", "pass1003");
        FragmentActivity reviewing = page();
        SeekAuthTipHelper.checkSeekConsultant(reviewing);
        assertEquals(app.getString(R.string.seek_auth_reviewing), tipShown(reviewing));

        signIn("13800000002", "pass1002");
        FragmentActivity none = page();
        SeekAuthTipHelper.checkSeekConsultant(none);
        assertEquals(app.getString(R.string.seek_auth_none), tipShown(none));

        // The page is paused, saves its state and stops before the check runs, so the answer
        // arrives while state is saved; the fragment must still be added and its dialog show once
        // the page resumes.
        ActivityController<FragmentActivity> left = Robolectric.buildActivity(FragmentActivity.class).setup();
        left.pause().saveInstanceState(new Bundle()).stop();
        SeekAuthTipHelper.checkSeekConsultant(left.get());
        waitUntil(() -> left.get().getSupportFragmentManager().findFragmentByTag("SeekAuthTipDialog") != null);
        left.start().resume();
        assertEquals(app.getString(R.string.seek_auth_none), tipShown(left.get()));
    }

    @Test
    public void aFailedCheckShowsTheServersMessage() {
        // No one is signed in, so the backend refuses the check and its message becomes the toast.
        SeekAuthTipHelper.checkSeekConsultant(page());

        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sexBadgeShowsTheIconAndAgeOnTheSexsPill() {
        // The badge gets a parent with 10 by 10 params so setSexBadge has layout params to change;
        // the final check shows the height grows past 10.
        LinearLayout badge = new LinearLayout(app);
        new LinearLayout(app).addView(badge, new LinearLayout.LayoutParams(10, 10));

        // Sex 1 gives the boy icon and pill, sex 2 the girl ones; the age goes into the second
        // child as text.
        SexIconHelper.getInstance().setSexBadge(app, badge, 1, 24);
        assertEquals(2, badge.getChildCount());
        assertEquals("24", ((TextView) badge.getChildAt(1)).getText().toString());
        assertEquals(R.mipmap.icon_boy_white, shadowOf(((ImageView) badge.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bg_sex_boy, createdFrom(badge.getBackground()));

        SexIconHelper.getInstance().setSexBadge(app, badge, 2, 19);
        // A second call still leaves two children, so the badge's views are replaced or reused
        // rather than appended.
        assertEquals(2, badge.getChildCount());
        assertEquals(R.mipmap.icon_girl_white, shadowOf(((ImageView) badge.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bg_sex_girl, createdFrom(badge.getBackground()));
        assertTrue(badge.getLayoutParams().height > 10);
    }

    private static int createdFrom(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
