/*
 * Exercises the wallet and guard adapters through AppTestBase's host and row helpers. Each test
 * fills an adapter, lays it out and reads row bindings. It checks drawables by the resource id
 * Robolectric records for them, along with selection state, listener calls and started intents.
 * After a click the tests call settle so the notified rows are rebound before they are read again.
 * assertRowsBound checks, through a getBean accessor, that each row holds its item.
 */
package com.evvovia.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.common.cache.CacheManager;

import cn.we.swipe.helper.WeSwipe;

import com.evvovia.AppTestBase;
import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.buscommon.entity.AppUsersCashAccount;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.buscommon.model.GuardVO;
import com.evvovia.buscommon.modelvo.CfgPayWayDTO;
import com.evvovia.busnobility.model.GiftPackVO;
import com.evvovia.busnobility.model.RechargeRulesVO;
import com.evvovia.money.activity.GuardOpenActivity;
import com.evvovia.money.adapter.CashAccountAdapter;
import com.evvovia.money.adapter.CoinAdapter;
import com.evvovia.money.adapter.FirstRechargeGiftAdapter;
import com.evvovia.money.adapter.GiveGiftAdapter;
import com.evvovia.money.adapter.GiveMountAdapter;
import com.evvovia.money.adapter.GuardMoneyAdapter;
import com.evvovia.money.adapter.GuardMyAdapter;
import com.evvovia.money.adapter.GuardOpenMethodAdapter;
import com.evvovia.money.adapter.GuardTaAdapter;
import com.evvovia.money.adapter.GuardTaListAdapter;
import com.evvovia.money.adapter.MyGuardAdapter;
import com.evvovia.money.databinding.ItemCashAccountBinding;
import com.evvovia.money.databinding.ItemCoinBinding;
import com.evvovia.money.databinding.ItemFirstRechargeBinding;
import com.evvovia.money.databinding.ItemGuardOpenMethodBinding;
import com.evvovia.money.databinding.ItemGuardOpenMoneyBinding;
import com.evvovia.money.databinding.ItemMyGuardBinding;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The wallet and guard lists, hosted in a plain activity. */
public class MoneyAdaptersTest extends AppTestBase {

    private static int imageOf(ImageView view) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so icons are
        // compared by id, not by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Lets the list lay out the rows again after a change. */
    private static void settle() {
        // Idling the main looper for 100 ms runs the layout pass posted after notify calls, so
        // reads afterwards see the rebound rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static AppUsersCashAccount account(long id, int type) {
        AppUsersCashAccount account = new AppUsersCashAccount();
        account.id = id;
        account.type = type;
        return account;
    }

    @Test
    public void cashAccountsShowTheirTypeSelectOneByIdAndSwipeOutEditAndDelete() {
        List<Object> calls = new ArrayList<>();
        CashAccountAdapter adapter = new CashAccountAdapter(app);
        adapter.setOnCashAccountListener(new CashAccountAdapter.OnCashAccountListener() {
            @Override
            public void onEdit(int position, AppUsersCashAccount account) {
                calls.add("edit " + position + " " + account.id);
            }

            @Override
            public void onSelect(long id) {
                calls.add(id);
            }

            @Override
            public void onDelete(int position, AppUsersCashAccount account) {
                calls.add("delete " + position + " " + account.id);
            }
        });
        // Types 1, 2 and 3 pick the three icons in order, and selected id 12 marks the second row.
        adapter.setList(Arrays.asList(account(11, 1), account(12, 2), account(13, 3)));
        adapter.setSelectedId(12);
        RecyclerView list = host(adapter);
        int[] icons = {R.mipmap.icon_cash_ali_big, R.mipmap.icon_cash_wx_big, R.mipmap.icon_cash_bank_big};
        for (int i = 0; i < 3; i++) {
            ItemCashAccountBinding row = row(list, i);
            assertEquals(icons[i], imageOf(row.icon));
            assertEquals(i == 1 ? R.mipmap.icon_account_select : R.mipmap.icon_account_unselect, imageOf(row.ivStatus));
        }

        // Tapping the unselected first row selects it and reports id 11.
        click(((ItemCashAccountBinding) row(list, 0)).layoutTop);
        settle();
        assertEquals(R.mipmap.icon_account_select, imageOf(((ItemCashAccountBinding) row(list, 0)).ivStatus));
        assertEquals(R.mipmap.icon_account_unselect, imageOf(((ItemCashAccountBinding) row(list, 1)).ivStatus));
        // Tapping the now-selected row again reports -1.
        click(((ItemCashAccountBinding) row(list, 0)).layoutTop);

        // WeSwipe attaches swipe handling to the list, so a horizontal drag can reveal a row's
        // operation area.
        WeSwipe.attach(list);
        ItemCashAccountBinding third = row(list, 2);
        View child = list.getChildAt(2);
        // The drag starts at 80% of the width, moves left 60 px in each of five moves and is
        // released 300 px to the left, over the third row.
        float x = list.getWidth() * 0.8f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 60, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 300, y, 0));
        assertTrue(third.layoutOperation.getWidth() > 0);
        // The row is open when its top layer is shifted left by exactly the operation area's
        // width.
        assertEquals(-third.layoutOperation.getWidth(), third.layoutTop.getTranslationX(), 0.5f);

        // Edit is tapped twice, by click and by performClick, yet calls holds one edit entry.
        click(third.tvEdit);
        third.tvEdit.performClick();
        click(third.tvDelete);
        // Order: select 11, deselect -1, then edit and delete, each with position 2 and id 13.
        assertEquals(Arrays.asList(11L, -1L, "edit 2 13", "delete 2 13"), calls);
    }

    @Test
    public void coinAndGuardListsKeepTheirSelection() {
        List<Integer> taps = new ArrayList<>();
        CoinAdapter coins = new CoinAdapter(app);
        coins.setOnItemClickListener((position, item) -> taps.add(position));
        coins.setList(Arrays.asList(new RechargeRulesVO(), new RechargeRulesVO()));
        RecyclerView coinList = host(coins);
        ItemCoinBinding coin = row(coinList, 0);
        // Row 0 draws tvMoney struck through and animates its coin icon.
        assertTrue(coin.tvMoney.getPaint().isStrikeThruText());
        assertNotNull(coin.ivCoin.getAnimation());
        click(coin.layoutCoin);
        settle();
        // After the tap, row 0 has the selected background and row 1 stays unselected.
        assertEquals(R.drawable.icon_balance_select, backgroundOf(((ItemCoinBinding) row(coinList, 0)).layoutCoinContent));
        assertEquals(R.drawable.icon_balance_unselect, backgroundOf(((ItemCoinBinding) row(coinList, 1)).layoutCoinContent));
        click(((ItemCoinBinding) row(coinList, 0)).layoutCoin);
        // A second tap on the selected coin clears the selection to -1.
        assertEquals(-1, coins.getSelectedPosition());

        GuardMoneyAdapter prices = new GuardMoneyAdapter(app);
        prices.setOnItemClickListener((position, item) -> taps.add(10 + position));
        prices.setList(Arrays.asList(new GuardVO(), new GuardVO()));
        RecyclerView priceList = host(prices);
        // Unlike the coin list, the price list starts with row 0 selected.
        assertEquals(R.drawable.icon_balance_select, backgroundOf(((ItemGuardOpenMoneyBinding) row(priceList, 0)).layoutGuardMoney));
        click(((ItemGuardOpenMoneyBinding) row(priceList, 0)).layoutGuardMoney);
        click(((ItemGuardOpenMoneyBinding) row(priceList, 1)).layoutGuardMoney);
        // Both coin taps report position 0. The tap on the already selected price row 0 reports
        // nothing, so only the tap on row 1 adds 10 + 1 = 11.
        assertEquals(Arrays.asList(0, 0, 11), taps);
        assertEquals(1, prices.getSelectedPosition());
        prices.setList(Collections.emptyList());
        // Replacing the list resets the selection to -1.
        assertEquals(-1, prices.getSelectedPosition());
    }

    private static CfgPayWayDTO way(int channel, String name) {
        CfgPayWayDTO way = new CfgPayWayDTO();
        way.payChannel = channel;
        way.name = name;
        return way;
    }

    @Test
    public void guardPayMethodsShowPriceOrCoinsAndKeepOneSelected() {
        // coinName is read from the cache while rows bind, so it is put first.
        CacheManager.getInstance().put("coinName", "钻石");
        GuardOpenMethodAdapter adapter = new GuardOpenMethodAdapter(app);
        adapter.setPrice(12);
        adapter.setTotal(120);
        adapter.setList(Arrays.asList(way(1, "支付宝"), way(2, "微信"), way(6, "银行卡"), way(0, "余额")));
        RecyclerView list = host(adapter);
        int[] icons = {R.mipmap.icon_cash_ali, R.mipmap.icon_cash_wx, R.mipmap.icon_cash_bank};
        for (int i = 0; i < 3; i++) {
            ItemGuardOpenMethodBinding row = row(list, i);
            assertEquals(icons[i], imageOf(row.ivMethod));
            // Channels 1, 2 and 6 show the price 12 as ¥12.0.
            assertEquals("¥12.0", row.tvCoin.getText().toString());
        }
        ItemGuardOpenMethodBinding coins = row(list, 3);
        assertEquals("钻石支付", coins.tvMethod.getText().toString());
        // Channel 0 shows the total 120 followed by the cached coin name, and its label is built
        // from that name too.
        assertEquals("120.0钻石", coins.tvCoin.getText().toString());
        assertNotNull(coins.ivMethod.getAnimation());
        // Row 0 starts selected.
        assertEquals(R.mipmap.icon_guard_method_select, imageOf(((ItemGuardOpenMethodBinding) row(list, 0)).ivSelect));

        click(coins.layoutSvipMethod);
        // The second tap on the already selected row 3 keeps it selected, unlike the coin list.
        click(((ItemGuardOpenMethodBinding) row(list, 3)).layoutSvipMethod);
        settle();
        assertEquals(3, adapter.getSelectedPosition());
        assertEquals(R.mipmap.icon_guard_method_select, imageOf(((ItemGuardOpenMethodBinding) row(list, 3)).ivSelect));
        assertEquals(R.mipmap.icon_guard_method_unselect, imageOf(((ItemGuardOpenMethodBinding) row(list, 0)).ivSelect));
        adapter.setList(Collections.emptyList());
        assertEquals(-1, adapter.getSelectedPosition());
    }

    private static GiftPackVO gift(String action, int typeVal, String name) {
        GiftPackVO gift = new GiftPackVO();
        gift.action = action;
        gift.typeVal = typeVal;
        gift.name = name;
        gift.gifticon = "http://127.0.0.1:47123/gift.png";
        return gift;
    }

    @Test
    public void firstRechargeRowsAreWrittenByTheirAction() {
        FirstRechargeGiftAdapter adapter = new FirstRechargeGiftAdapter(app);
        // The action chooses the name and the suffix after the count. The video row ignores its
        // null name and uses a fixed label, car and noble add different unit suffixes, and gift
        // shows a plain x5.
        adapter.setList(Arrays.asList(gift("video", 3, null), gift("car", 7, "跑车"), gift("noble", 1, "骑士"), gift("gift", 5, "玫瑰")));
        RecyclerView list = host(adapter);
        String[][] texts = {{"免费短视频", "x3次"}, {"跑车", "x7天"}, {"骑士", "x1月"}, {"玫瑰", "x5"}};
        for (int i = 0; i < texts.length; i++) {
            ItemFirstRechargeBinding row = row(list, i);
            assertEquals(texts[i][0], row.tvGiftName.getText().toString());
            assertEquals(texts[i][1], row.tvGiftNum.getText().toString());
        }
        // The video row's icon is a local mipmap, not the gifticon URL.
        assertEquals(R.mipmap.icon_first_recharge_video, imageOf(((ItemFirstRechargeBinding) row(list, 0)).ivGifIcon));
    }

    /** Each row's binding holds the item at its position. */
    private static <T> void assertRowsBound(BaseListAdapter<T> adapter, List<T> items) throws Exception {
        adapter.setList(items);
        RecyclerView list = host(adapter);
        for (int i = 0; i < items.size(); i++) {
            ViewDataBinding row = row(list, i);
            // getBean is found by reflection on each row's binding class, and assertSame requires
            // the very item object.
            assertSame(items.get(i), row.getClass().getMethod("getBean").invoke(row));
        }
    }

    private static GuardUserVO guard(long userId, long anchorId, int isOverdue) {
        GuardUserVO guard = new GuardUserVO();
        guard.userId = userId;
        guard.anchorId = anchorId;
        guard.isOverdue = isOverdue;
        return guard;
    }

    @Test
    public void giftAndGuardListsBindEachRowToItsItem() throws Exception {
        List<GiftPackVO> gifts = Arrays.asList(gift("gift", 1, "玫瑰"), gift("car", 7, "跑车"));
        List<GuardUserVO> guards = Arrays.asList(guard(1001, 2001, 0), guard(1003, 2001, 1));
        assertRowsBound(new GiveGiftAdapter(app), gifts);
        assertRowsBound(new GiveMountAdapter(app), gifts);
        assertRowsBound(new GuardMyAdapter(app), guards);
        assertRowsBound(new GuardTaAdapter(app), guards);
        assertRowsBound(new GuardTaListAdapter(app), guards);
    }

    @Test
    public void ownOverdueGuardsOfferRenewalAndOnlyOwnRecordsOpenTheGuardPage() {
        // The cached uid 1001 decides which records are the user's own: those whose userId equals
        // it.
        CacheManager.getInstance().put("uid", 1001L);
        MyGuardAdapter adapter = new MyGuardAdapter(app);
        adapter.setList(Arrays.asList(guard(1001, 2001, 1), guard(1001, 2002, 0), guard(1003, 2003, 1)));
        RecyclerView list = host(adapter);
        // Only the own record with isOverdue 1 shows the renewal icon. An own record that is not
        // overdue and another user's overdue record both hide it.
        int[] shown = {View.VISIBLE, View.GONE, View.GONE};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i], ((ItemMyGuardBinding) row(list, i)).ivGuardContinue.getVisibility());
        }

        click(((ItemMyGuardBinding) row(list, 2)).layoutMyGuard);
        // Tapping another user's record opens nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(((ItemMyGuardBinding) row(list, 1)).layoutMyGuard);
        Intent page = nextStarted();
        assertEquals(GuardOpenActivity.class.getName(), page.getComponent().getClassName());
        // The guard page gets the record's anchorId, 2002, as its userId extra.
        assertEquals(2002, page.getLongExtra("userId", 0));
    }
}
