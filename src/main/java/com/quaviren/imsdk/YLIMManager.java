/*
 * Keeps one WebSocket chat connection per process and writes outgoing frames as JSON. initSDK
 * stores the user identity and starts an InitSocketThread, whose initSocket opens the socket to
 * WebSocketConfig.ws and schedules a heartbeat. When the handshake succeeds, the listener stores
 * the socket, reports onOpen and sends the login frame. Each outgoing frame is a MessagePackBean
 * whose header repeats the stored identity plus a command number. Incoming frames with command
 * 1046 become ImConversationDTO callbacks on the main thread, and the heartbeat reopens the socket
 * when it is missing or a send is refused.
 */
package com.quaviren.imsdk;

import com.alibaba.fastjson.JSON;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.quaviren.imsdk.bean.ImConversationDTO;
import com.quaviren.imsdk.bean.MessageContentBean;
import com.quaviren.imsdk.bean.MessageHeaderBean;
import com.quaviren.imsdk.bean.MessagePack;
import com.quaviren.imsdk.bean.MessagePackBean;
import com.quaviren.imsdk.http.HttpApiCallBack;
import com.quaviren.imsdk.httpApi.HttpApiImUserLogin;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class YLIMManager {
    public static final String TAG = "YLIMManager";
    private Context mContext;
    private int mAppId;
    private String userID;
    private String userSig;
    private String mOAID;
    /**
     * Volatile because the OkHttp listener thread writes it in onOpen while callers and the
     * heartbeat thread read it; null means no socket is stored, and send then drops frames.
     */
    private volatile WebSocket mWebSocket;
    /**
     * Bound to the main looper, so onMessage callbacks posted through it run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private WebSocketCallback webSocketCallback;
    private InitSocketThread mInitSocketThread;
    /**
     * Replaced by each initSocket, so it holds the latest heartbeat schedule; initSDK and
     * unInitSDK shut down whichever one is current.
     */
    private ScheduledExecutorService executor;
    /**
     * The schedule ticks every 10 seconds, but a heartbeat goes out only once this much time has
     * passed since the last one, so about every 30 seconds.
     */
    private static final long HEART_BEAT_RATE = 30 * 1000; // 每隔30秒进行一次对长连接的心跳检测

    private static volatile YLIMManager sInstance;

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside stops two racing threads from each creating an instance.
     */
    public static YLIMManager getInstance() {
        if (sInstance == null) {
            synchronized (YLIMManager.class) {
                if (sInstance == null)
                    sInstance = new YLIMManager();
            }
        }
        return sInstance;
    }

    /**
     * Identity stored here is copied into every later frame. A re-init waits for the old connect
     * thread and then stops its heartbeat schedule; any open socket is closed by initSocket on the
     * new thread.
     */
    public void initSDK(Context mContext, String userID, String userSig, Integer mAppId, String mOAID) {
        this.mContext = mContext;
        this.userID = userID;
        this.userSig = userSig;
        this.mAppId = mAppId;
        this.mOAID = mOAID;
        if (mInitSocketThread != null) {
            try {
                // Its schedule exists only once its initSocket has run.
                mInitSocketThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (executor != null) {
                executor.shutdown();
            }
            mInitSocketThread.interrupt();
        }
        mInitSocketThread = new InitSocketThread();
        mInitSocketThread.start();
    }
    public void unInitSDK(){
        // Logout goes first, while a socket may still be stored, so its frame is queued before
        // close below sends the close frame.
        logout();
        if (mInitSocketThread != null) {
            try {
                // Its schedule exists only once its initSocket has run.
                mInitSocketThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (executor != null) {
                executor.shutdown();
            }
            mInitSocketThread.interrupt();
        }
        close();
    }
    /**
     * nextInt(9000) yields 0 to 8999, so the result is 1000 to 9999 and always has four digits.
     */
    private int getFourRandom() {
        return new Random().nextInt(9000) + 1000;
    }

    /**
     * 检查socket通道是否正常
     */
    public boolean checkWebSocket() {
        // True only while onOpen has stored a socket and close has not cleared it; the connection
        // itself is not probed.
        if (mWebSocket != null) return true;
        return false;
    }

    /**
     * 销毁socket通道
     */
    public void close() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, "manual close");
            // Cleared so send and checkWebSocket treat the channel as gone until onOpen stores the
            // next socket.
            mWebSocket = null;
        }
    }
    public void getLoginStatus(HttpApiCallBack httpApiCallBack) {
        // Uses the identity from the last initSDK; before any initSDK these fields are null or
        // zero.
        HttpApiImUserLogin.getLoginStatus(mOAID, mAppId, userID, userSig, httpApiCallBack);
    }
    /**
     * 通道登录 （业务）
     */
    public void login() {
        //方法促使下面的类有效化生成，为send准备真实数据
        MessageHeaderBean messageHeaderBean = new MessageHeaderBean();
        // Command 9000 marks the login frame, sent from onOpen; the pack carries only a header, no
        // body.
        messageHeaderBean.appId = mAppId;
        messageHeaderBean.clientType = 3;
        messageHeaderBean.imei = mOAID;
        messageHeaderBean.version = 1;
        messageHeaderBean.messageType = 0;
        messageHeaderBean.command = 9000;
        messageHeaderBean.userId = userID;
        MessagePackBean messagePackBean = new MessagePackBean();
        messagePackBean.messageHeader = messageHeaderBean;
        send(JSON.toJSONString(messagePackBean));
    }

    /**
     * 通道退出 （业务）
     */
    public void logout() {
        //方法促使下面的类有效化生成，为send准备真实数据
        MessageHeaderBean messageHeaderBean = new MessageHeaderBean();
        // Same header as login except command 9003 and clientType 1; it is lost if no socket is
        // stored.
        messageHeaderBean.appId = mAppId;
        messageHeaderBean.clientType = 1;
        messageHeaderBean.imei = mOAID;
        messageHeaderBean.version = 1;
        messageHeaderBean.messageType = 0;
        messageHeaderBean.command = 9003;
        messageHeaderBean.userId = userID;
        MessagePackBean messagePackBean = new MessagePackBean();
        messagePackBean.messageHeader = messageHeaderBean;
        send(JSON.toJSONString(messagePackBean));
    }

    public void send(String sendJson) {
        // With no stored socket the frame is silently dropped, and the boolean from OkHttp's send
        // is ignored, so a refused frame is not reported to the caller.
        if (mWebSocket != null) {
            mWebSocket.send(sendJson);
        }
    }

    /**
     * 发送c2c消息
     *
     * @return 消息key
     */
    public String sendC2CTextMessage(String messageBody, String toId) {
        long createTime = System.currentTimeMillis();
        int randomValue1 = getFourRandom();
        // The key is millisecond time followed by four random digits, e.g. 1234567890123 and 4821
        // give "12345678901234821"; two messages in the same millisecond share a key only if their
        // random values match.
        String strMessageKey = "" + createTime + randomValue1;
        MessageContentBean messageContentBean = new MessageContentBean();
        messageContentBean.fromId = userID;
        messageContentBean.toId = toId;
        messageContentBean.messageBody = messageBody;
        messageContentBean.messageTime = createTime;
        messageContentBean.messageKey = strMessageKey;
        //设置为文本类型
        messageContentBean.elemType = 1;
        //生成一个随机值
        int randomValue2 = getFourRandom();
        messageContentBean.messageSequence = randomValue2;
        // The content is serialised first and stored as a string in messagePack, so the body
        // travels as JSON text nested inside the outer JSON frame.
        String sendBodyJson = JSON.toJSONString(messageContentBean);

        MessageHeaderBean messageHeaderBean = new MessageHeaderBean();
        messageHeaderBean.appId = mAppId;
        messageHeaderBean.clientType = 3;
        messageHeaderBean.imei = mOAID;
        messageHeaderBean.version = 1;
        messageHeaderBean.messageType = 0;
        messageHeaderBean.command = 1103;
        messageHeaderBean.userId = userID;

        MessagePackBean messagePackBean = new MessagePackBean();
        messagePackBean.messageHeader = messageHeaderBean;
        messagePackBean.messagePack = sendBodyJson;
        String sendHeadJson = JSON.toJSONString(messagePackBean);

        // The key is returned whether or not a socket was stored to carry the frame.
        YLIMManager.getInstance().send(sendHeadJson);
        return strMessageKey;
    }

    public void setWebSocketCallback(WebSocketCallback webSocketCallback) {
        this.webSocketCallback = webSocketCallback;
    }

    /**
     * ws监听器
     * onMessage主线程
     */
    public interface WebSocketCallback {
        /**
         * Called directly on the socket's listener thread, not posted to the main thread, just
         * before the login frame is sent.
         */
        public void onOpen();

        /**
         * Posted to the main thread, only for frames with command 1046 whose data parses.
         */
        public void onMessage(ImConversationDTO conversationDTO);

        /**
         * Called directly on the listener thread once the close handshake finishes.
         */
        public void onClosed();
    }

    public class InitSocketThread extends Thread {
        /**
         * Time of the last heartbeat attempt; starting at 0 makes the first tick, ten seconds
         * after scheduling, send at once.
         */
        private long sendTime = 0L;
        // 心跳任务
        public Runnable heartBeatRunnable = new Runnable() {
            @Override
            public void run() {
                // With ticks 10 seconds apart, after a send at time T the ticks at T+10 and T+20
                // skip and the tick at T+30 sends again.
                if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                    MessageHeaderBean messageHeaderBean = new MessageHeaderBean();
                    messageHeaderBean.command = 9999;
                    messageHeaderBean.appId = mAppId;
                    messageHeaderBean.clientType = 3;
                    messageHeaderBean.imei = mOAID;
                    messageHeaderBean.version = 0x00000001;
                    messageHeaderBean.messageType = 0;
                    messageHeaderBean.userId = userID;
                    MessagePackBean messagePackBean = new MessagePackBean();
                    messagePackBean.messageHeader = messageHeaderBean;
                    String sendBodyJson = JSON.toJSONString(messagePackBean);
                    try {
                        // When no socket is stored, for instance because the handshake never
                        // succeeded, this schedule stops and initSocket opens a new connection
                        // with its own schedule.
                        if (mWebSocket == null) {
                            executor.shutdown();
                            initSocket();
                            return;
                        }
                        boolean isSuccess = mWebSocket.send(sendBodyJson);
                        // OkHttp's send returns false once the socket is closing, closed or
                        // failed, so that socket is dropped and a fresh connection is made.
                        if (!isSuccess) {
                            YLIMManager.this.close();
                            executor.shutdown();
                            initSocket();
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "——————————————发送心跳包 error" +
                                " e=" + e);
                    }
                    // Also reached after a reconnect caused by a refused send, so the next
                    // heartbeat waits the full interval; the missing-socket path returns earlier
                    // and leaves sendTime unchanged.
                    sendTime = System.currentTimeMillis();
                }
            }
        };

        private void initSocket() throws IOException {
            // Closes any stored socket first so the new connection replaces it instead of running
            // alongside it.
            close();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //设置读超时
            builder.readTimeout(0, TimeUnit.MILLISECONDS);
            // A zero read timeout means no limit, so quiet periods between heartbeats do not time
            // out the read.
            OkHttpClient httpClient = builder.build();
            Request.Builder reqBuilder = new Request.Builder();
            reqBuilder.url(WebSocketConfig.ws);
            Request request = reqBuilder.build();
            httpClient.newWebSocket(request, new WebSocketListener() {
                /**
                 * 通道关闭回调
                 */
                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    super.onClosed(webSocket, code, reason);
                    if (YLIMManager.this.webSocketCallback != null)
                        YLIMManager.this.webSocketCallback.onClosed();
                }

                /**
                 * 执行失败回调
                 */
                @Override
                public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                    super.onFailure(webSocket, t, response);
                }

                /**
                 * ws握手成功回调
                 */
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    super.onOpen(webSocket, response);
                    // A connection started earlier that is still open is closed, so only one
                    // stays. Stored before login() so its frame has a socket to go out on.
                    if (mWebSocket != null && mWebSocket != webSocket) {
                        mWebSocket.close(1000, "replaced");
                    }
                    mWebSocket = webSocket;
                    if (YLIMManager.this.webSocketCallback != null)
                        YLIMManager.this.webSocketCallback.onOpen();
                    YLIMManager.this.login();
                }

                /**
                 * 通道收到消息回调
                 */
                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    super.onMessage(webSocket, text);
                    // Null or empty frames are ignored without touching the callback.
                    if (text != null && !text.isEmpty()) {
                        ImConversationDTO conversationDTO = null;
                        try {
                            //解析收到消息
                            MessagePack messagePack = JSON.parseObject(text, MessagePack.class);
                            if (messagePack != null) {
                                //只处理命令1046的消息
                                if (messagePack.command == 1046
                                        && messagePack.data != null) {
                                    // data is itself JSON text, parsed a second time into the
                                    // conversation DTO.
                                    conversationDTO = JSON.parseObject(messagePack.data, ImConversationDTO.class);
                                }
                            }
                        } catch (Exception e) {
                            // A malformed frame is only logged; conversationDTO stays null, so no
                            // callback fires.
                            Log.d(TAG, "——————————————YLIMManager onMessage" +
                                    " error" +
                                    "" +
                                    " e=" + e);

                        }
                        if (YLIMManager.this.webSocketCallback != null && conversationDTO != null) {
                            // Copied to an effectively final local so the posted Runnable can
                            // capture it.
                            ImConversationDTO finalConversationDTO = conversationDTO;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    YLIMManager.this.webSocketCallback.onMessage(finalConversationDTO);
                                }
                            });
                        }
                    }
                }

            });
            //关闭调度器的线程池
            httpClient.dispatcher().executorService().shutdown();
            executor = Executors.newScheduledThreadPool(1);
            // First tick after 10 seconds, then every 10; HEART_BEAT_RATE decides which ticks
            // actually send.
            executor.scheduleAtFixedRate(heartBeatRunnable, 10, 10, TimeUnit.SECONDS);  //循环间隔发送心跳
        }

        @Override
        public void run() {
            super.run();
            try {
                // Runs initSocket only once; later reconnects happen on the heartbeat executor's
                // thread, not here.
                initSocket();
            } catch (IOException e) {
                Log.d(TAG, "——————————————YLIMManager InitSocketThread initSocket error" +
                        "" +
                        " e=" + e);
            }
        }
    }
}
