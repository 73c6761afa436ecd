/*
 * Checks main-module adapters by hosting each in a bare RecyclerView inside a plain Activity,
 * forcing a layout and reading the row bindings. tallList creates the host, rowView lays it out at
 * 1080x5000 and returns the holder's view, and card builds HomeO2OData fixtures. The home card
 * test signs in first because the noble strip's link contains the session token; the other tests
 * use the application context only.
 */
package com.evvovia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.common.core.UserSession;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evvovia.AppTestBase;
import com.evvovia.base.bean.SimpleTextBean;
import com.evvovia.buscommon.modelvo.ApiUsersLine;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.libuser.model.HomeO2OData;
import com.evvovia.main.adapter.HomeO2OAdapter;
import com.evvovia.main.adapter.InterestTagAdapter;
import com.evvovia.main.adapter.NearbyUserAdapter;
import com.evvovia.main.adapter.SearchResultAdapter;
import com.evvovia.main.databinding.ItemO2oInterestTagBinding;
import com.evvovia.main.databinding.ItemOne2oneBigBinding;
import com.evvovia.main.databinding.ItemOnliceUserBinding;
import com.evvovia.main.databinding.LayoutHeadBannerBinding;
import com.evvovia.money.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The main module's adapters that no screen of this slice creates, hosted in a plain list. */
public class MainAdaptersTest extends AppTestBase {

    private RecyclerView tallList(RecyclerView.Adapter<?> adapter) {
        // Each call builds a fresh activity, so the lists never share a parent.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The fixed 1080x5000 layout params match the specs rowView measures with.
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 5000));
        return list;
    }

    private static View rowView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        // If the position was not laid out the holder is null, and reading itemView throws a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Every card gets the same noble name and prices. A voice price of 20.7 lets the test see that
     * the fraction is dropped: 50.0 shows as 50 and 20.7 as 20.
     */
    private static HomeO2OData card(long userId, double discount, int isvip, int state) {
        HomeO2OData card = new HomeO2OData();
        card.userId = userId;
        card.rechargeDiscount = discount;
        card.isvip = isvip;
        card.nobleGradeName = "伯爵";
        card.sourceState = state;
        card.videoCoin = 50.0;
        card.voiceCoin = 20.7;
        return card;
    }

    @Test
    public void homeCardsShowPriceNobleStripAndStateUnderTheBannerAndOpenTheirPages() throws Exception {
        signIn("13800000001", "pass1001");
        HomeO2OAdapter adapter = new HomeO2OAdapter(app);
        new HomeO2OAdapter(Robolectric.buildActivity(Activity.class).get());
        RecyclerView list = tallList(adapter);
        AppAds ad = new AppAds();
        ad.image = "http://127.0.0.1:47123/img/ad.png";
        adapter.setBanners(List.of(ad, ad));
        // setData replaces the cards and loadData appends, and the two banners form a single
        // header row: 1 + 1 + 1 = 3 items.
        adapter.setData(List.of(card(1003, 0.85, 1, 3)));
        adapter.loadData(List.of(card(2101, 1, 0, 9)));
        assertEquals(3, adapter.getItemCount());

        LayoutHeadBannerBinding banner = DataBindingUtil.bind(rowView(list, 0));
        // The banner view takes the adapter's constructor context, here the application, not the
        // hosting activity.
        assertSame("the banner is built with its own adapter's context", app, banner.layoutBanner.getChildAt(0).getContext());
        // Two ads become a pager with two pages inside the ConvenientBanner.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) ((ConvenientBanner<?>) banner.layoutBanner.getChildAt(0)).getChildAt(0)).getAdapter().getCount());
        ItemOne2oneBigBinding noble = DataBindingUtil.bind(rowView(list, 1));
        assertEquals(1003, noble.getViewModel().userId);
        assertEquals(View.VISIBLE, noble.llNoble.getVisibility());
        assertEquals("伯爵享", noble.tvNobleName.getText().toString());
        // The discount 0.85 is shown multiplied by ten, as 8.5 followed by a unit; isvip 1 shows
        // the noble strip.
        assertEquals("8.5折", noble.tvNobleDiscount.getText().toString());
        assertEquals("50", noble.tvVideo.getText().toString());
        assertEquals("20", noble.tvVoice.getText().toString());
        assertEquals("金币/分钟", noble.tvVideoUnit.getText().toString());
        // sourceState 3 and 9 select different live-state labels.
        assertEquals("通话中", noble.tvLiveState.getText().toString());
        ItemOne2oneBigBinding plain = DataBindingUtil.bind(rowView(list, 2));
        assertEquals(View.GONE, plain.llNoble.getVisibility());
        // With isvip 0 the strip is hidden and tvNobleName holds a different prompt.
        assertEquals("开通贵族尊享", plain.tvNobleName.getText().toString());
        assertEquals("离开", plain.tvLiveState.getText().toString());

        click(noble.rlAll);
        // Tapping the card opens a page with the card's userId as a long extra.
        assertEquals(1003L, nextStarted().getLongExtra("userId", 0));
        click(noble.llNoble);
        // The noble link is built from the signed-in uid 1001 and the current token.
        assertEquals("http://127.0.0.1:47123/h5/noble.html?_uid_=1001&_token_=" + UserSession.getToken(), nextStarted().getStringExtra("webUrl"));

        adapter.clearBanners();
        assertEquals(2, adapter.getItemCount());
        // Without banners, position 0 is a card row. The superclass is compared because
        // DataBindingUtil returns the generated Impl subclass of ItemOne2oneBigBinding.
        assertEquals(ItemOne2oneBigBinding.class, DataBindingUtil.bind(rowView(list, 0)).getClass().getSuperclass());

        HomeO2OAdapter videos = new HomeO2OAdapter(app);
        RecyclerView videoList = tallList(videos);
        HomeO2OData video = card(1003, 1, 0, 2);
        // A card with oooVideo shows cardVideo and hides the thumbnail.
        video.oooVideo = "http://127.0.0.1:47123/video/1003.mp4";
        videos.setData(List.of(video));
        ItemOne2oneBigBinding row = DataBindingUtil.bind(rowView(videoList, 0));
        assertEquals(View.VISIBLE, row.cardVideo.getVisibility());
        assertEquals(View.GONE, row.ivThumb.getVisibility());
        videos.setData(List.of(card(2101, 1, 0, 2)));
        // assertSame shows the same row view is rebound. The visibilities must flip back for the
        // card without oooVideo, so binding resets them rather than keeping the previous card's
        // state.
        assertSame(row.getRoot(), rowView(videoList, 0));
        assertEquals(View.GONE, row.cardVideo.getVisibility());
        assertEquals(View.VISIBLE, row.ivThumb.getVisibility());
    }

    @Test
    public void nearbyRowsLeadWithTheDistanceWhenItIsShown() {
        NearbyUserAdapter adapter = new NearbyUserAdapter(app);
        RecyclerView list = tallList(adapter);
        // Distance leads the subtitle only when it is shown: the first row gets 2.5km in front.
        ApiUsersLine near = new ApiUsersLine();
        near.userName = "Bob";
        near.distance = 2.5;
        near.age = 25;
        near.height = 168;
        near.vocation = "护士";
        near.role = 1;
        near.portrait = "http://127.0.0.1:47123/img/a.png,http://127.0.0.1:47123/img/b.png";
        ApiUsersLine hidden = new ApiUsersLine();
        hidden.age = 30;
        // whetherEnablePositioningShow = 1, with no distance, height or job, leaves only the age
        // in the second row's subtitle.
        hidden.whetherEnablePositioningShow = 1;
        // With portrait "," the row hides both zhenrenImg and the photo list, while the first
        // row's two comma-separated URLs give a list of 2.
        hidden.portrait = ",";
        adapter.setList(List.of(near));
        // setList replaces the rows and insertList appends, giving positions 0 and 1.
        adapter.insertList(List.of(hidden));

        ItemOnliceUserBinding first = DataBindingUtil.bind(rowView(list, 0));
        assertEquals("2.5km | 25岁 | 168cm | 护士", first.layoutSex.getText().toString());
        assertEquals(View.VISIBLE, first.zhenrenImg.getVisibility());
        assertEquals(2, first.recyclerView.getAdapter().getItemCount());
        ItemOnliceUserBinding second = DataBindingUtil.bind(rowView(list, 1));
        assertEquals("30岁", second.layoutSex.getText().toString());
        assertEquals(View.GONE, second.zhenrenImg.getVisibility());
        assertEquals(View.GONE, second.recyclerView.getVisibility());
    }

    @Test
    public void tagsAndCitiesShowTheirNamesAndACityTapReachesTheListener() {
        InterestTagAdapter tags = new InterestTagAdapter(app);
        RecyclerView tagList = tallList(tags);
        tags.setList(List.of("旅行", "电影"));
        // A tag row shows the string at its position.
        assertEquals("电影", ((ItemO2oInterestTagBinding) DataBindingUtil.bind(rowView(tagList, 1))).tvChannel.getText().toString());

        SearchResultAdapter cities = new SearchResultAdapter();
        RecyclerView cityList = tallList(cities);
        SimpleTextBean shenzhen = new SimpleTextBean();
        shenzhen.name = "深圳";
        // isChecked chooses the selected background; the other city gets the normal one.
        shenzhen.isChecked = true;
        SimpleTextBean longName = new SimpleTextBean();
        longName.name = "西双版纳傣族";
        List<SimpleTextBean> picked = new ArrayList<>();
        cities.setOnItemClickListener(picked::add);
        // The listener is set before the data. A tap passes the row's own bean.
        cities.setData(List.of(shenzhen, longName));

        TextView first = rowView(cityList, 0).findViewById(R.id.tv_name);
        TextView second = rowView(cityList, 1).findViewById(R.id.tv_name);
        // scaledDensity converts sp to pixels: the short name is drawn at 12sp and the longer name
        // at 10sp.
        float sp = app.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(12 * sp, first.getTextSize(), 0.01);
        assertEquals(10 * sp, second.getTextSize(), 0.01);
        assertEquals(R.drawable.bg_item_city_selected, shadowOf(first.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_item_city_normal, shadowOf(second.getBackground()).getCreatedFromResId());
        second.performClick();
        // assertSame proves the listener gets the exact bean from the list.
        assertSame(longName, picked.get(0));
    }
}
