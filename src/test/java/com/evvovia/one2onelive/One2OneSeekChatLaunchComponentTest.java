/*
 * Exercises the seek-chat overlay that a TYPE 2 SingleVideoActivity shows. Before each test the
 * tip text and music URL are put in CacheManager and the music source is registered with
 * ShadowMediaPlayer. One test presses the out button and expects the backend's push-chat entry to
 * be deleted, EXIT_ROOM to be posted, the overlay to be detached, the player to be released and
 * the page to finish. The other posts LINK_OK and expects the overlay and player to be gone while
 * the page stays open. Both reach the overlay's MediaPlayer through private fields.
 */
package com.evvovia.one2onelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.lib.common.cache.CacheManager;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.LiveTestBase;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.one2onelive.activity.SingleVideoActivity;
import com.evvovia.util.utils.VoicePlayer;

import core.lib.base.constant.EventIds;
import core.lib.base.util.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The seek-chat launch overlay of a TYPE 2 call page. */
public class One2OneSeekChatLaunchComponentTest extends LiveTestBase {
    private static final String MUSIC = "http://127.0.0.1:47123/files/push.mp3";

    @Before
    public void cachePushChat() {
        CacheManager.getInstance().put("pushShowContent", "正在为你寻找有缘人");
        CacheManager.getInstance().put("pushMusic", MUSIC);
        CacheManager.getInstance().put("oooAskWait", "");
        // Registers the music source with a 60,000 ms duration and a 0 ms preparation delay, so
        // the shadow player can prepare and play it at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(MUSIC)), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    private SingleVideoActivity openPushChat() {
        Intent intent = new Intent(app, SingleVideoActivity.class).putExtra("TYPE", 2);
        return Robolectric.buildActivity(SingleVideoActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePushAndPlaysItsMusicUntilCancelExitsTheRoom() throws Exception {
        signIn("13800000001", "pass1001");
        // Cancelling must delete this pending push-chat entry keyed 1001, which is how the test
        // sees that the cancel request reached the backend.
        backend.main.pushChats.put(1001L, new JSONObject());
        SingleVideoActivity page = openPushChat();
        waitUntil(() -> true);
        View overlay = page.findViewById(R.id.layoutOne2OneLiveSeek);
        assertEquals("正在为你寻找有缘人", ((TextView) page.findViewById(R.id.tvTip)).getText().toString());
        MediaPlayer player = player(page);
        assertTrue(player.isPlaying());
        // The push music must be playing and set to loop.
        assertTrue(player.isLooping());
        List<Object> exits = new ArrayList<>();
        EventBus.getInstance().register(EventIds.EXIT_ROOM, exits::add);

        click(page.findViewById(R.id.seekeChat_out));

        waitUntil(() -> !exits.isEmpty());
        assertFalse(backend.main.pushChats.containsKey(1001L));
        assertNull(overlay.getParent());
        assertNull(player(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void linkedRoomRemovesTheOverlay() throws Exception {
        SingleVideoActivity page = openPushChat();
        View overlay = page.findViewById(R.id.layoutOne2OneLiveSeek);
        assertNotNull(overlay.getParent());

        // An empty room reply is enough for LINK_OK to remove the overlay.
        EventBus.getInstance().post(EventIds.LINK_OK, new OOOReturn());

        assertNull(overlay.getParent());
        assertNull(player(page));
        // Posting PUSH_MUSIC_START after removal must not recreate a player, because the removed
        // overlay has stopped listening.
        EventBus.getInstance().post(EventIds.PUSH_MUSIC_START, null);
        assertNull("the removed overlay no longer listens", player(page));
        // Unlike cancelling, a link keeps the page open.
        assertFalse(page.isFinishing());
    }

    /** The media player of the page's overlay, or null once it stopped. */
    private static MediaPlayer player(SingleVideoActivity page) throws Exception {
        // Walks the private field chain from seekChatComponent to voicePlayerUtil to
        // VoicePlayer.player; renaming any of them makes this throw NoSuchFieldException.
        Field overlay = SingleVideoActivity.class.getDeclaredField("seekChatComponent");
        overlay.setAccessible(true);
        Object component = overlay.get(page);
        Field voice = component.getClass().getDeclaredField("voicePlayerUtil");
        voice.setAccessible(true);
        Field player = VoicePlayer.class.getDeclaredField("player");
        player.setAccessible(true);
        return (MediaPlayer) player.get(voice.get(component));
    }
}
