/*
 * Checks that app models holding lists of beans, nested beans and fastjson objects come back
 * intact from a Parcel round trip and, for the two recharge and call models, from cloneObj.
 * roundTrip writes a value, rewinds the parcel and reads it back through the model's CREATOR.
 */
package com.evvovia.busooolive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.socket.ImMessage;
import com.evvovia.buscommon.modeldo.StarPriceDO;
import com.evvovia.busnobility.model.GiftPackVO;
import com.evvovia.busnobility.model.RechargeGiftVO;
import com.evvovia.busooolive.modelvo.PayCallOneVsOneVO;
import com.quaviren.imsdk.bean.ImConversationDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Models that carry lists, nested beans and JSON survive a Parcel and cloneObj. */
@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {

    @Test
    public void modelsWithNestedListsSurviveParcelAndClone() {
        GiftPackVO pack = new GiftPackVO();
        pack.action = "gift";
        pack.typeVal = 3;
        pack.gifticon = "http://127.0.0.1/rose.png";
        pack.name = "Rose";
        RechargeGiftVO tier = new RechargeGiftVO();
        // A one-element list of a nested bean, so both the list and the bean's own fields must
        // survive.
        tier.giftList = Arrays.asList(pack);
        tier.money = 6.5;
        tier.id = 11;
        tier.coin = 650;

        RechargeGiftVO parceled = roundTrip(tier, RechargeGiftVO.CREATOR);
        assertEquals(650, parceled.coin);
        assertEquals(11, parceled.id);
        assertEquals("Rose", parceled.giftList.get(0).name);
        assertEquals(3, parceled.giftList.get(0).typeVal);
        RechargeGiftVO cloned = new RechargeGiftVO();
        // cloneObj fills an existing target rather than returning a new object.
        RechargeGiftVO.cloneObj(tier, cloned);
        // A different instance in the list shows the nested beans were copied, not shared with the
        // source.
        assertNotSame(pack, cloned.giftList.get(0));
        assertEquals("gift", cloned.giftList.get(0).action);
        assertEquals("http://127.0.0.1/rose.png", cloned.giftList.get(0).gifticon);

        PayCallOneVsOneVO call = new PayCallOneVsOneVO();
        // Default StarPriceDO beans are enough here, since only list sizes are checked.
        call.videoPriceList = Arrays.asList(new StarPriceDO(), new StarPriceDO());
        call.voicePriceList = Arrays.asList(new StarPriceDO());
        call.userId = 42;
        call.videoCoin = 30;
        call.liveState = 1;
        PayCallOneVsOneVO copy = new PayCallOneVsOneVO();
        PayCallOneVsOneVO.cloneObj(call, copy);
        assertEquals(2, copy.videoPriceList.size());
        assertEquals(1, copy.voicePriceList.size());
        assertEquals(42, copy.userId);
        PayCallOneVsOneVO back = roundTrip(call, PayCallOneVsOneVO.CREATOR);
        assertEquals(2, back.videoPriceList.size());
        assertEquals(1, back.voicePriceList.size());
        // The delta form compares as double, and a delta of 0 requires the exact value 30.
        assertEquals(30, back.videoCoin, 0);
        assertEquals(1, back.liveState);
    }

    @Test
    public void imBeansWithJsonFieldsSurviveParcel() {
        ImMessage message = new ImMessage();
        message.msgCId = "k1";
        message.jsonMsg = new JSONObject().fluentPut("messageType", 1).fluentPut("content", "hi");
        message.chat_UGID_extraInfo = new JSONObject().fluentPut("name", "Carol");
        ImMessage back = roundTrip(message, ImMessage.CREATOR);
        assertEquals("hi", back.jsonMsg.getString("content"));
        assertEquals("Carol", back.chat_UGID_extraInfo.getString("name"));
        // A JSON field left null before writing must read back as null, not as an empty object.
        assertNull(back.sender_UGID_extraInfo);

        ImConversationDTO conversation = JSON.parseObject(
                "{\"conversationId\":\"1001_1003\",\"lastMessage\":{\"messageKey\":\"k1\"}}", ImConversationDTO.class);
        ImConversationDTO copy = roundTrip(conversation, ImConversationDTO.CREATOR);
        assertEquals("1001_1003", copy.conversationId);
        assertEquals("k1", copy.lastMessage.messageKey);
    }

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        // Flag 0 is a plain write with no return-value flags.
        value.writeToParcel(parcel, 0);
        // Reading starts wherever writing ended, so without this rewind the creator would read
        // past the data.
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        // The parcel goes back to the pool only after the creator has read everything it needs.
        parcel.recycle();
        return read;
    }
}
