/*
 * Receives socket messages of type PublicLiveSend and turns each sub-type into a call on one
 * abstract callback that a subclass implements. onMsg switches on the sub-type, parses the JSON
 * content with fastjson into a Map or a model class, and fills in defaults for missing keys.
 * Numbers are read by parsing the value's toString, so a non-numeric value throws
 * NumberFormatException before any callback runs. A sub-type with no matching case does nothing,
 * and a null subType makes the String switch throw NullPointerException.
 */
package com.evvovia.buscommon.socketmsg;

import com.alibaba.fastjson.JSON;

import android.util.Log;

import com.evvovia.base.socket.IMReceiver;
import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.buscommon.modelvo.ApiGiftSender;

import java.util.Map;

public abstract class IMRcvPublicLiveSend implements IMReceiver{
    private static final String TAG = "IMRcvPublicLiveSend";

    @Override
    public String getMsgType() {
        // The message type this receiver reports through IMReceiver. The finer sub-type arrives
        // separately as the first argument of onMsg.
        return "PublicLiveSend";
    }

    /**
     * When either key is missing the callback gets an empty string or 0.
     */
    public abstract void onRoomVipSeats(String vipSeatsAvatarStr /*VIP座位的用户的头像地址，多个逗号相隔 */,int needToBuy /* 0:不允许购买，1：允许购买 */);

    public abstract void onSimpleMsgRoom(ApiSimpleMsgRoom apiSimpleMsgRoom);

    public abstract void onSimpleMsgAll(ApiSimpleMsgRoom apiSimpleMsgRoom);

    public abstract void onMsgAll(ApiGiftSender apiGiftSender);

    /**
     * roomId is 0 when the key is missing, and apiSimpleMsgRoom is null when its nested object is
     * absent.
     */
    public abstract void onMsgAllForBroadCast(long roomId,ApiSimpleMsgRoom apiSimpleMsgRoom);

    public abstract void onUserBan(long monitoringTipDuration,String monitoringTipContent);

    /**
     * Unlike onUserBan, this receives the duration as int, so a value past the int range such as
     * 3000000000 throws in parsing.
     */
    public abstract void onMonitoringTip(int monitoringTipDuration,String monitoringTipContent);
    //通知踢出房间
    public abstract void onRoomBan(long roomId, String content);

    @Override
    public void onMsg(String subType, String content) {
        // Logs every incoming message with its full content at info level.
        Log.i(TAG,"——————————————————IMRcvLiveOutGiftSend onMsg subType="+subType+" content="+content);
        switch (subType)
        {
            case "onRoomVipSeats":
            {
                // Values come back as fastjson types such as Integer or String, which is why they
                // are converted via toString below.
                Map<String, Object> map = JSON.parseObject(content, Map.class);
                Object o = map.get("vipSeatsAvatar");
                String vipSeatsAvatar ="";//VIP座位的用户的头像地址，多个逗号相隔
                if(o!=null)
                {
                    vipSeatsAvatar = o.toString();
                }
                o = map.get("needToBuy");
                int needToBuy = 0;
                if(o!=null)
                {
                    // Works for both 1 and "1" in the JSON, but a value like 1.5 throws.
                    needToBuy = Integer.parseInt(o.toString());
                }
                onRoomVipSeats(vipSeatsAvatar,needToBuy);
            }
            break;
            case "onSimpleMsgRoom":
            {
                ApiSimpleMsgRoom apiSimpleMsgRoom = JSON.parseObject(content, ApiSimpleMsgRoom.class);
                Log.i(TAG,"——————————————————IMRcvLiveOutGiftSend onSimpleMsgRoom apiSimpleMsgRoom="+JSON.toJSONString(apiSimpleMsgRoom));
                onSimpleMsgRoom(apiSimpleMsgRoom);
            }
            break;
            case "onSimpleMsgAll":
            {
                ApiSimpleMsgRoom apiSimpleMsgRoom = JSON.parseObject(content, ApiSimpleMsgRoom.class);
                onSimpleMsgAll(apiSimpleMsgRoom);
            }
            break;
            case "onMsgAll":
            {
                ApiGiftSender apiGiftSender = JSON.parseObject(content, ApiGiftSender.class);
                onMsgAll(apiGiftSender);
            }
            break;
            //踢出房间
            case "onRoomBan":
            {
                // The room id handed to onRoomBan is read from the key sessionID, and the ban text
                // from banInfo.
                Map<String, Object> map = JSON.parseObject(content, Map.class);
                Object o = map.get("sessionID");
                long sessionID =0;
                if(o!=null)
                {
                    sessionID = Long.parseLong(o.toString());
                }
                o = map.get("banInfo");
                String banInfo ="";
                if(o!=null)
                {
                    banInfo = o.toString();
                }
                onRoomBan(sessionID,banInfo);
            }
            break;
            case "onMsgAllForBroadCast":{
                // Both branches below assign this, so it needs no initializer.
                ApiSimpleMsgRoom apiSimpleMsgRoom;

                Map<String, Object> map = JSON.parseObject(content, Map.class);
                Object o = map.get("roomId");
                long roomId =0;
                if(o!=null)
                {
                    roomId = Long.parseLong(o.toString());
                }
                o = map.get("apiSimpleMsgRoom");
                if (o!=null){
                    // The nested value is turned back into JSON text with toString and parsed a
                    // second time into the model class.
                    apiSimpleMsgRoom = JSON.parseObject(o.toString(), ApiSimpleMsgRoom.class);
                }else {
                    apiSimpleMsgRoom = null;
                }
                onMsgAllForBroadCast(roomId,apiSimpleMsgRoom);
            }
            break;

            case "onMonitoringTip":{
                Map<String, Object> map = JSON.parseObject(content, Map.class);
                Object o = map.get("monitoringTipDuration");
                int monitoringTipDuration = 0;
                if (o != null) {
                    monitoringTipDuration = Integer.parseInt(o.toString());
                }
                o = map.get("monitoringTipContent");
                String monitoringTipContent = "";
                if (o != null) {
                    monitoringTipContent = o.toString();
                }
                onMonitoringTip(monitoringTipDuration, monitoringTipContent);
            }
            break;

            case "onUserBan":{
                Map<String, Object> map = JSON.parseObject(content, Map.class);
                Object o = map.get("monitoringTipDuration");
                // Read as long, so the same key that onMonitoringTip parses as int can hold larger
                // values here.
                long monitoringTipDuration = 0;
                if (o != null) {
                    monitoringTipDuration = Long.parseLong(o.toString());
                }
                o = map.get("monitoringTipContent");
                String monitoringTipContent = "";
                if (o != null) {
                    monitoringTipContent = o.toString();
                }
                onUserBan(monitoringTipDuration, monitoringTipContent);
            }
            break;
        }
    }
}
