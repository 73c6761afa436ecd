/*
 * Runs the video side of a one-to-one live call: it attaches the anchor layout to the shared
 * VideoEngine, joins the RTC channel and shows the anchor's stream, all driven by EventBus
 * messages. A LINK_OK event carries the call data, which leads to an RTC token request and a
 * channel join; ENTER_CHANNEL then builds the anchor's view, local or remote. oooReturn, set on
 * LINK_OK, is read later for the anchor's display name and by the monitoring upload, while
 * mBigAndSmallBean tracks whichever view fills the anchor layout and is swapped on SWITCH_VIDEO.
 * EXIT_ROOM stops the monitoring timers, leaves the channel and empties the layout.
 */
package com.evvovia.one2onelive.component;

import app.lib.common.cache.CacheManager;
import app.lib.common.core.SingleHttpCallback;
import app.lib.common.core.UserSession;
import core.lib.base.constant.EventIds;
import core.lib.base.listener.EventListener;
import core.lib.base.util.EventBus;
import core.json.util.JsonUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.evvovia.base.base.BaseComponent;
import com.evvovia.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.evvovia.buscommon.model.LiveRtcToken;
import com.evvovia.busliveplugin.apicontroller.httpApi.HttpApiLiveLogController;
import com.evvovia.busooolive.httpApi.HttpApiOTMCall;
import com.evvovia.busooolive.model.OOOHangupReturn;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.commonview.beauty.DefaultBeautyViewHolder;
import com.evvovia.commonview.dialog.ImageUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.livecloud.core.ConfigManager;
import com.evvovia.livecloud.protocol.LiveFacade;
import com.evvovia.livecloud.protocol.VideoEngine;
import com.evvovia.livecommon.capture.CaptureFileHolder;
import com.evvovia.livecommon.component.OOOLiveBaseActivity;
import com.evvovia.one2onelive.R;
import com.evvovia.one2onelive.bean.BigAndSmallBean;
import com.evvovia.one2onelive.view.O2OLiveView;
import com.evvovia.util.utils.ResUtils;
import com.evvovia.util.utils.ToastUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.io.File;

import org.json.JSONObject;

public class One2OneLiveComponent extends BaseComponent{

    public static final String TAG = "One2OneLive";
    private RtcEngine mRtcEngine;
    private VideoCanvas mLocalVideo;
    private VideoCanvas mRemoteVideo;
    private FrameLayout mLocalContainer;

    private RelativeLayout mRemoteContainer;

    private RelativeLayout layoutO2OLiveAnchor;
    private DefaultBeautyViewHolder mLiveBeautyViewHolder;

    String mToken = "";
    String mChannelName = "";

    /**
     * Call data from the last non-null LINK_OK event; while it is null the name lookup in
     * ENTER_CHANNEL is skipped and the upload task returns without sending anything.
     */
    private OOOReturn oooReturn;

    /**
     * Pairs the anchor's user id with the O2OLiveView now shown in layoutO2OLiveAnchor; it stays
     * null until the anchor's uid enters the channel, and until then SWITCH_VIDEO swaps nothing.
     */
    private BigAndSmallBean mBigAndSmallBean;


    public One2OneLiveComponent(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ooo_svip_live_video;
    }

    @Override
    protected void init() {
        addToParent();
        // The layout must be looked up first, because both the engine attachment and
        // initListener's touch listener use this field.
        layoutO2OLiveAnchor = (RelativeLayout) findViewById(R.id.layoutO2OLiveAnchor);
        VideoEngine.getInstance().attachLayout(layoutO2OLiveAnchor);
        initRtcEngine();
        initListener();
    }

    private void initRtcEngine() {
        String agora_app_id = ResUtils.getString(R.string.agora_app_id);
        // Re-run from the LINK_OK handler when a join fails, so each call passes a fresh event
        // handler to VideoEngine.initialize; the handler only reports errors and forwards engine
        // events to the bus.
        VideoEngine.getInstance().initialize(mContext, agora_app_id, new IRtcEngineEventHandler() {
            @Override
            public void onError(int err) {
                ToastUtils.show("连接失败");
            }

            @Override
            public void onUserJoined(final int uid, int elapsed) {
                // A remote user joining takes the same ENTER_CHANNEL path as a local join, so the
                // anchor's view is built the same way whichever side the anchor is on.
                EventBus.getInstance().post(EventIds.ENTER_CHANNEL, uid);
            }

            @Override
            public void onUserOffline(final int uid, int reason) {
                // The engine reports int uids, so the session id is narrowed with intValue before
                // comparing; the local user is ignored, and only reason code 203 becomes
                // USER_OFFLINE.
                if (uid != Long.valueOf(UserSession.getUserId()).intValue()) {
                    if (reason == 203) {
                        EventBus.getInstance().post(EventIds.USER_OFFLINE, null);
                    }
                }
            }

            // Join success is acted on where joinChannel's return value is checked, not in this
            // callback.
            @Override
            public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            }

        });

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener(){

        layoutO2OLiveAnchor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        break;

                    case MotionEvent.ACTION_UP:
                        upX = motionEvent.getX();
                        upY = motionEvent.getY();

                        // Only horizontal travel over 50 px counts: pressing at x=300 and lifting
                        // at x=240 gives 60 and posts SWIPE_LEFT, lifting at x=370 gives 70 the
                        // other way and posts SWIPE_RIGHT, and a 30 px move posts nothing; y
                        // positions do not affect the result.
                        if (downX - upX > 50) {
                            EventBus.getInstance().post(EventIds.SWIPE_LEFT, null);
                        } else if (upX - downX > 50) {
                            EventBus.getInstance().post(EventIds.SWIPE_RIGHT, null);
                        }
                        break;
                }
                // Returning true for every event, ACTION_DOWN included, is what makes Android
                // deliver the matching ACTION_UP to this listener, and it consumes the touches so
                // the layout's own touch handling does not run.
                return true;
            }
        });

        // Entry point for a connected call: the event carries the OOOReturn, whose roomId becomes
        // the channel name, so roomId 1234 gives channel "1234"; a null event leaves the earlier
        // call data untouched.
        EventBus.getInstance().register(EventIds.LINK_OK, new EventListener() {
            @Override
            public void onEvent(Object event) {
                if (event == null) {
                    return;
                }
                oooReturn = (OOOReturn) event;
                mChannelName = oooReturn.roomId + "";

                // Joining starts only after this request answers with status 1 and a token; any
                // other answer shows the server message and the channel is never joined.
                HttpApiConfigController.getRtcToken(mChannelName, UserSession.getUserId(), new SingleHttpCallback<LiveRtcToken>() {
                    @Override
                    public void onHttpRet(int status, String msg, LiveRtcToken token) {

                        if (status == 1 && token != null) {
                            Log.i("test","\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014One2OneLiveComponent LM_OOOLiveLinkOK \u94fe\u63a5\u6210\u529f \u8fdb\u5165\uff0cmChannelName=" + mChannelName);
                            final Long userId = UserSession.getUserId();
                            // With live type 1 the channel profile and client role are both set to
                            // 1 before joining; other types join with the engine's current
                            // settings.
                            if (ConfigManager.getInstance().getConfig().getLiveType() == 1) {
                                LiveFacade.getInstance().setChannelProfile(1);
                                LiveFacade.getInstance().setClientRole(1);
                            }
                            final SurfaceView surfaceView = VideoEngine.getInstance().createRendererView(mContext);
                            // joinChannel returns 0 on success. Up to three attempts are made:
                            // this one, a second after re-running initRtcEngine, and a third with
                            // no re-init; each success posts ENTER_CHANNEL with the local uid and
                            // logs room process step 3 as a success.
                            if(VideoEngine.getInstance().joinChannel(token.rtcToken, mChannelName, surfaceView, userId.intValue()) == 0) {
                                Log.i("test","\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014One2OneLiveComponent LM_OOOLiveLinkOK \u8fdb\u51651");
                                // The local uid feeds the ENTER_CHANNEL handler below, which
                                // builds a view only if that uid is the anchor's.
                                EventBus.getInstance().post(EventIds.ENTER_CHANNEL, userId.intValue());
                                HttpApiLiveLogController.addRoomProcessLog(3, "成功", 1, EventIds.ROOM_LOG_TYPE, oooReturn.showid, new SingleHttpCallback<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int status, String msg, HttpNone httpNone) {

                                    }
                                });
                            } else {
                                Log.i("test","\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014One2OneLiveComponent LM_OOOLiveLinkOK \u8fdb\u51652");
                                initRtcEngine();

                                if(VideoEngine.getInstance().joinChannel(token.rtcToken, mChannelName, surfaceView, userId.intValue()) == 0) {
                                    EventBus.getInstance().post(EventIds.ENTER_CHANNEL, userId.intValue());
                                    HttpApiLiveLogController.addRoomProcessLog(3, "成功", 1, EventIds.ROOM_LOG_TYPE, oooReturn.showid, new SingleHttpCallback<HttpNone>() {
                                        @Override
                                        public void onHttpRet(int status, String msg, HttpNone none) {

                                        }
                                    });
                                } else {
                                    Log.i("test","\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014One2OneLiveComponent LM_OOOLiveLinkOK \u8fdb\u51653");

                                    // The third attempt keeps its return code so that, on failure,
                                    // the code can be written into the process log.
                                    int joinResult = VideoEngine.getInstance().joinChannel(token.rtcToken, mChannelName, surfaceView, userId.intValue());
                                    if(joinResult == 0) {
                                        EventBus.getInstance().post(EventIds.ENTER_CHANNEL, userId.intValue());
                                        HttpApiLiveLogController.addRoomProcessLog(3, "成功", 1, EventIds.ROOM_LOG_TYPE, oooReturn.showid, new SingleHttpCallback<HttpNone>() {
                                            @Override
                                            public void onHttpRet(int status, String msg, HttpNone none) {

                                            }
                                        });
                                    } else {
                                        Log.i("test","\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014One2OneLiveComponent otmHangup \u8fdb\u5165");

                                        // After three failed joins the call is hung up with the
                                        // shared EventIds.OTM_CALL_ID; a good reply posts
                                        // HANGUP_SUCCESS with the hangup data, anything else posts
                                        // EXIT_ROOM and shows the message, and the id is reset to
                                        // 0 in both cases.
                                        HttpApiOTMCall.otmHangup(1, EventIds.OTM_CALL_ID, 1, new SingleHttpCallback<OOOHangupReturn>() {
                                            @Override
                                            public void onHttpRet(int status, String msg, OOOHangupReturn hangupReturn) {
                                                if (status == 1 && hangupReturn != null) {
                                                    EventBus.getInstance().post(EventIds.HANGUP_SUCCESS, hangupReturn);
                                                } else {
                                                    EventBus.getInstance().post(EventIds.EXIT_ROOM, null);
                                                    ToastUtils.show(msg);
                                                }
                                                EventIds.OTM_CALL_ID = 0l;
                                            }
                                        });

                                        // Sent right after the hangup request rather than in its
                                        // callback; the text records the last join code after the
                                        // colon, so a code of -2 is logged as 失败：-2.
                                        HttpApiLiveLogController.addRoomProcessLog(3, "失败：" + joinResult, 1, EventIds.ROOM_LOG_TYPE, oooReturn.showid, new SingleHttpCallback<HttpNone>() {
                                            @Override
                                            public void onHttpRet(int status, String msg, HttpNone none) {

                                            }
                                        });
                                    }
                                }
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });

            }
        });

        // Posted by the hangup path above and by the seek-chat overlay's exit button; clear() does
        // the teardown.
        EventBus.getInstance().register(EventIds.EXIT_ROOM, new EventListener() {
            @Override
            public void onEvent(Object event) {
                Log.i("test","\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014One2OneLiveComponent LM_ExitRoom \u8fdb\u5165");
                clear();
            }
        });



        // The event is an Integer uid, posted by onUserJoined for remote users and after a
        // successful local join. A renderer view is created first, but only the anchor's uid gets
        // a view; any other uid is ignored.
        EventBus.getInstance().register(EventIds.ENTER_CHANNEL, new EventListener() {
            @Override
            public void onEvent(Object event) {
                if (event == null) {
                    return;
                }
                long uid = ((Integer) event).longValue();
                SurfaceView surfaceView = VideoEngine.getInstance().createRendererView(mContext);
                if (uid == EventIds.ANCHOR_USER_ID) {
                    O2OLiveView o2OLiveView = new O2OLiveView(mContext);
                    o2OLiveView.setOperationVisible(false);

                    // Local anchor: the view shows the own camera and monitoring starts. Live type
                    // 1 reuses the activity's local surface view and adds it only when the context
                    // is an OOOLiveBaseActivity; otherwise the fresh renderer is set up as the
                    // local view without being added. Other live types add the fresh renderer.
                    if (UserSession.getUserId() == EventIds.ANCHOR_USER_ID) {
                        if (ConfigManager.getInstance().getConfig().getLiveType() == 1) {
                            if (One2OneLiveComponent.this.mContext instanceof OOOLiveBaseActivity) {
                                surfaceView = ((OOOLiveBaseActivity) One2OneLiveComponent.this.mContext).getLocalSurfaceView();
                                // Both Z-order flags are cleared so the surface stays in the
                                // normal window order instead of being drawn over other views.
                                surfaceView.setZOrderMediaOverlay(false);
                                surfaceView.setZOrderOnTop(false);
                                o2OLiveView.setSurfaceView(surfaceView);
                                One2OneLiveComponent.this.layoutO2OLiveAnchor.addView(o2OLiveView);
                            }
                        } else {
                            surfaceView.setZOrderMediaOverlay(false);
                            surfaceView.setZOrderOnTop(false);
                            o2OLiveView.setSurfaceView(surfaceView);
                            One2OneLiveComponent.this.layoutO2OLiveAnchor.addView(o2OLiveView);
                        }
                        VideoEngine.getInstance().setupLocalView(surfaceView);
                        addMonitoring();
                    } else {
                        surfaceView.setZOrderOnTop(false);
                        surfaceView.setZOrderMediaOverlay(false);
                        o2OLiveView.setSurfaceView(surfaceView);
                        One2OneLiveComponent.this.layoutO2OLiveAnchor.addView(o2OLiveView);
                        // Remote anchor: the renderer is bound to that uid's stream.
                        VideoEngine.getInstance().setupRemoteView(Long.valueOf(uid), surfaceView);

                    }


                    // Records which user the big view belongs to, so SWITCH_VIDEO can hand this
                    // view back through SWITCH_VIEW_DONE later.
                    BigAndSmallBean bigAndSmallBean = new BigAndSmallBean();
                    bigAndSmallBean.setUserId(EventIds.ANCHOR_USER_ID);
                    bigAndSmallBean.setLiveView(o2OLiveView);
                    bigAndSmallBean.getLiveView().setUserId(EventIds.ANCHOR_USER_ID);

                    // The name comes from the first assistant entry with userToRoomRole 1; with no
                    // call data or no such entry, no name is set here.
                    if(oooReturn != null) {
                        for (int i = 0; i < oooReturn.otmAssisRetList.size(); i++) {
                            if(oooReturn.otmAssisRetList.get(i).userToRoomRole == 1) {
                                bigAndSmallBean.getLiveView().setName(oooReturn.otmAssisRetList.get(i).userName);
                                break;
                            }
                        }
                    }

                    mBigAndSmallBean = bigAndSmallBean;
                }
            }
        });

        // Swaps the view filling the anchor layout: the current bean goes back to listeners via
        // SWITCH_VIEW_DONE and the incoming bean's view takes its place; onVideoSwitched is called
        // even when the swap is skipped because either bean is null.
        EventBus.getInstance().register(EventIds.SWITCH_VIDEO, new EventListener() {
            @Override
            public void onEvent(Object event) {
                BigAndSmallBean bigAndSmallBean = (BigAndSmallBean) event;
                if (bigAndSmallBean != null && mBigAndSmallBean != null) {
                    One2OneLiveComponent.this.layoutO2OLiveAnchor.removeAllViews();
                    EventBus.getInstance().post(EventIds.SWITCH_VIEW_DONE, mBigAndSmallBean);
                    mBigAndSmallBean = bigAndSmallBean;

                    mBigAndSmallBean.getLiveView().setOperationVisible(false);
                    mBigAndSmallBean.getLiveView().setZOrderOnTop(false);
                    // Android will not add a view that still has a parent, so the incoming view's
                    // container is emptied first; any sibling views in that container are removed
                    // with it.
                    RelativeLayout relativeLayout = (RelativeLayout) mBigAndSmallBean.getLiveView().getParent();
                    if (relativeLayout != null) {
                        relativeLayout.removeAllViews();
                    }
                    One2OneLiveComponent.this.layoutO2OLiveAnchor.addView(mBigAndSmallBean.getLiveView());
                }

                ((OOOLiveBaseActivity) mContext).onVideoSwitched();
            }
        });

    }

    /**
     * Runs only when the cached haveMonitoring flag is 1, and is called only for the local anchor.
     * Every monitoringInterval seconds (default 60, so 60000 ms) the capture task schedules an
     * upload 2000 ms later; the upload sends the file at the capture path to storage and reports
     * its URL to the monitoring API.
     */
    private void addMonitoring(){
        if((int)CacheManager.getInstance().get("haveMonitoring", 0)==1){
            captureHandler=new Handler();
            captureRunnable=new Runnable() {
                @Override
                public void run() {
                    // Rescheduling before the work keeps the cycle going even when no capture path
                    // is set; the interval is read again each round, so a changed cache value
                    // applies from the next run.
                    captureHandler.postDelayed(this, (int)CacheManager.getInstance().get("monitoringInterval", 60)*1000);
                    {
                        // Live type 1 only schedules the upload of whatever file is at the capture
                        // path; other types first ask the engine for a snapshot into that path,
                        // and the 2000 ms delay gives that call time before the file is read.
                        if(ConfigManager.getInstance().getConfig().getLiveType() == 1){
                            String path = CaptureFileHolder.getCapturePath();
                            if (path != null && !TextUtils.isEmpty(path)) {
                                uploadHandler.postDelayed(uploadRunnable, 2000);
                            }
                        } else {
                            String path = CaptureFileHolder.getCapturePath();
                            if (path != null && !TextUtils.isEmpty(path)) {
                                LiveFacade.getInstance().takeSnapshot(0, CaptureFileHolder.getCapturePath());
                                uploadHandler.postDelayed(uploadRunnable, 2000);
                            }
                        }
                    }
                }
            };
            // Posted before uploadHandler and uploadRunnable are assigned; the first run is a full
            // interval away and comes after this method returns, so both fields are set by the
            // time it fires.
            captureHandler.postDelayed(captureRunnable, (int)CacheManager.getInstance().get("monitoringInterval", 60)*1000);
            uploadHandler =new Handler();
            uploadRunnable =new Runnable() {
                @Override
                public void run() {
                    // The report needs a room id and a show id, so the upload is skipped with no
                    // call data, a room id of 0 or an empty show id.
                    if (oooReturn == null || oooReturn.roomId == 0 || TextUtils.isEmpty(oooReturn.showid)) {
                        return;
                    }

                    String path = CaptureFileHolder.getCapturePath();
                    if (path != null && !TextUtils.isEmpty(path)) {
                        // Upload type 11; on success the image URL is the upload_domain_name
                        // string plus the returned key with spaces removed, so key "a b.jpg"
                        // becomes "ab.jpg" after the domain, reported with type 3 and the room and
                        // show ids.
                        ImageUploader.getInstance().upload(11, new File(path),
                                new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject response) {
                                        if (info.isOK()) {
                                            Log.e("success", "One2OneLiveComponent success key=" + key+"; info="+ JsonUtils.toJSONString(info)+"; response="+JsonUtils.toJSONString(response));
                                            HttpApiMonitoringController.imageMonitoring(ResUtils.getString(R.string.upload_domain_name)+key.replaceAll(" ",""),3,oooReturn.roomId, oooReturn.showid, new SingleHttpCallback<HttpNone>() {
                                                @Override
                                                public void onHttpRet(int status, String msg, HttpNone none) {

                                                }
                                            });
                                        } else {
                                            Log.e("!!!", "onFailure");
                                        }
                                    }
                                });
                    }
                }
            };
        }
    }

    /**
     * Touch positions from the last ACTION_DOWN and ACTION_UP, kept across events because the
     * swipe is measured between two separate callbacks.
     */
    private float upX, upY;
    private float downX, downY;
    /**
     * Created by addMonitoring and nulled by clear(), so a null handler means monitoring never
     * started or has been stopped.
     */
    private Handler captureHandler;
    private Runnable captureRunnable;
    private Handler uploadHandler;
    private Runnable uploadRunnable;

    /**
     * Pending capture and upload runs are removed before leaving the channel, so no snapshot or
     * upload starts after the room is gone; the null checks let this run when monitoring never
     * started.
     */
    private void clear(){
        if (captureHandler != null) {
            captureHandler.removeCallbacks(captureRunnable);
            captureHandler = null;
        }
        if (uploadHandler != null) {
            uploadHandler.removeCallbacks(uploadRunnable);
            uploadHandler = null;
        }
        VideoEngine.getInstance().stopAndLeave();
        layoutO2OLiveAnchor.removeAllViews();

        // The beauty panel reference is dropped only when the panel was showing.
        if(mLiveBeautyViewHolder != null && mLiveBeautyViewHolder.isShowed()) {
            mLiveBeautyViewHolder.hide();
            mLiveBeautyViewHolder = null;
        }


    }

}
