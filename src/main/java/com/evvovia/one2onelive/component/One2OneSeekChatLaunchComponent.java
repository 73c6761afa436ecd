/*
 * Shows a full-screen waiting overlay for a pushed chat: the background image, tip text and the
 * user's avatar come from CacheManager, and the overlay swallows touches. PUSH_MUSIC_START plays
 * the cached music and spins the ball image; EXIT_ROOM, LINK_OK or the exit button end it through
 * clean(), which unregisters the three bus listeners, stops music and animation and removes the
 * view. The listener fields hold the same instances init registered, so unregister can be given
 * exactly those.
 */
package com.evvovia.one2onelive.component;

import app.lib.common.cache.CacheManager;
import app.lib.common.core.SingleHttpCallback;
import core.lib.base.constant.EventIds;
import core.lib.base.listener.EventListener;
import core.lib.base.util.EventBus;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.evvovia.base.base.BaseBindingComponent;
import com.evvovia.buscommon.model.ApiUserInfo;
import com.evvovia.busooolive.httpApi.HttpApiOOOCall;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.one2onelive.R;
import com.evvovia.one2onelive.databinding.One2oneSeekchatliveLaunchBinding;
import com.evvovia.one2onelive.viewmodel.One2OneSeekChatViewModel;
import com.evvovia.util.glide.ImageLoader;
import com.evvovia.util.utils.VoicePlayer;

public class One2OneSeekChatLaunchComponent extends BaseBindingComponent<One2oneSeekchatliveLaunchBinding, One2OneSeekChatViewModel> implements View.OnClickListener {

    ObjectAnimator animator;
    private VoicePlayer voicePlayerUtil;
    private EventListener musicListener, exitListener, linkListener;

    public One2OneSeekChatLaunchComponent(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one2one_seekchatlive_launch;
    }

    @Override
    protected void init() {

        voicePlayerUtil = new VoicePlayer();
        addToParent();

        initListeners();

        ImageLoader.display(CacheManager.getInstance().get("oooAskWait", ""), binding.ivOne2OneSeekBg);

        binding.tvTip.setText(CacheManager.getInstance().get("pushShowContent", ""));

        // With no cached user info the launcher icon is shown; with info, the same icon serves as
        // placeholder and error image while the avatar loads.
        ApiUserInfo userInfo = CacheManager.getInstance().get("UserInfo", ApiUserInfo.class);
        if(userInfo != null) {
            String avatar = userInfo.avatar;
            ImageLoader.displayWithPlaceholder(avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }else {
            ImageLoader.display(R.mipmap.ic_launcher, binding.ivAvatar);
        }

        EventBus.getInstance().register(EventIds.PUSH_MUSIC_START, musicListener = new EventListener() {
            @Override
            public void onEvent(Object event) {
                if(voicePlayerUtil != null) {
                    // Plays the cached pushMusic source with the third argument true, and the spin
                    // starts alongside it on every PUSH_MUSIC_START.
                    voicePlayerUtil.play(mContext, CacheManager.getInstance().get("pushMusic", ""), true);
                }
                setAnimator();
            }
        });

        EventBus.getInstance().register(EventIds.EXIT_ROOM, exitListener = new EventListener() {
            @Override
            public void onEvent(Object event) {
                clean();
            }
        });

        EventBus.getInstance().register(EventIds.LINK_OK, linkListener = new EventListener() {
            @Override
            public void onEvent(Object event) {
                clean();
            }
        });
    }

    /**
     * May run twice for one exit, once from the EXIT_ROOM listener and once directly. Nulling the
     * animator keeps the second call harmless. The bus lets go of the overlay's listeners.
     */
    public void clean(){
        EventBus.getInstance().unregister(EventIds.PUSH_MUSIC_START, musicListener);
        EventBus.getInstance().unregister(EventIds.EXIT_ROOM, exitListener);
        EventBus.getInstance().unregister(EventIds.LINK_OK, linkListener);
        if(animator != null){
            animator.cancel();
            animator = null;
        }
        if(voicePlayerUtil != null){
            voicePlayerUtil.stop();
        }
        removeFromParent();
    }

    public void initListeners(){

        // Consuming every touch keeps views beneath the overlay from reacting while it is up.
        binding.layoutOne2OneLiveSeek.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        binding.seekeChatOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.seekeChat_out) {
            // EXIT_ROOM is posted and clean() runs whatever the request's status, so a failed
            // request still closes the overlay; the post also makes the video component tear down.
            HttpApiOOOCall.exitPushChat(new SingleHttpCallback<HttpNone>() {
                @Override
                public void onHttpRet(int status, String msg, HttpNone none) {
                    EventBus.getInstance().post(EventIds.EXIT_ROOM, null);
                    clean();
                }
            });
        }
    }

    /**
     * Spins the ball 720° per 4000 ms run; 200 repeats mean 201 runs, about 804 seconds, unless
     * clean() cancels it first. Each call builds a new animator in the field.
     */
    public void setAnimator() {
        animator = ObjectAnimator.ofFloat(binding.seekChatBall, "rotation", 0f, 720f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(200);       //表示重复的次数
        animator.setDuration(4000);//一次动画的时长
        animator.start();
    }

}
