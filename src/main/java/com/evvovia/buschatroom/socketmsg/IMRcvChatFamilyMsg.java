/*
 * Routes incoming socket messages of the "ChatFamilyMsg" type to abstract handlers that a concrete
 * subclass supplies. onMsg switches on the method name, parses the JSON payload with fastjson into
 * the matching value object, and passes it to the handler of the same name. Method names that no
 * case matches fall to the default branch and are dropped without any call.
 */
package com.evvovia.buschatroom.socketmsg;

import com.alibaba.fastjson.JSON;

import com.evvovia.base.socket.IMReceiver;
import com.evvovia.buschatroom.modelvo.AppChatFamilyMsgTopVO;
import com.evvovia.buscommon.modelvo.AppJoinChatRoomMsgVO;

import java.util.Map;

public abstract class IMRcvChatFamilyMsg implements IMReceiver {


    @Override
    public void onMsg(String msgMethod, String objJson) {
        switch (msgMethod) {
            case "sendJoinRoomMsg":
                AppJoinChatRoomMsgVO joinMsg = JSON.parseObject(objJson, AppJoinChatRoomMsgVO.class);
                sendJoinRoomMsg(joinMsg);
                break;
            case "sendLocalTyrantJoinRoomMsg":
                AppJoinChatRoomMsgVO tyrantJoinMsg = JSON.parseObject(objJson, AppJoinChatRoomMsgVO.class);
                sendLocalTyrantJoinRoomMsg(tyrantJoinMsg);
                break;
            case "sendTopMsgToFamily":
                AppChatFamilyMsgTopVO topMsg = JSON.parseObject(objJson, AppChatFamilyMsgTopVO.class);
                sendTopMsgToFamily(topMsg);
                break;
                case "sendFamilyFirstUser":
                // This payload has no value class, so it is read as a loose map: a missing
                // familyId becomes 0L and a missing contributionFirstAvatar becomes null. Going
                // through toString and then Long.parseLong accepts familyId sent as a JSON number
                // or a numeric string, e.g. 12 or "12" both give 12L.
                Map<String , Object> rmap = JSON.parseObject(objJson, Map.class);
                Object familyIdObj = rmap.get("familyId");
                long familyId = familyIdObj != null ? Long.parseLong(familyIdObj.toString())  : 0L;
                Object avatarObj = rmap.get("contributionFirstAvatar");
                String avatar = avatarObj != null ? avatarObj.toString():null;
                sendFamilyFirstUser(familyId,avatar);
                    break;
            default:
                break;
        }
    }

    @Override
    public String getMsgType() {
        // Fixed type string that this receiver reports through the IMReceiver interface, paired
        // with the method names handled in onMsg.
        return "ChatFamilyMsg";
    }

    public abstract void sendJoinRoomMsg(AppJoinChatRoomMsgVO vo);

    public abstract void sendLocalTyrantJoinRoomMsg(AppJoinChatRoomMsgVO vo);

    public abstract void sendTopMsgToFamily(AppChatFamilyMsgTopVO vo);

    /**
     * 家族贡献第一名
     * @param familyId 家族id
     * @param contributionFirstAvatar 贡献第一名的头像
     */
    public abstract void sendFamilyFirstUser(long familyId,String contributionFirstAvatar);

}
