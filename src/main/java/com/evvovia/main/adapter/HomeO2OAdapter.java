/*
 * Renders a home list with an optional banner header row followed by large user cards. When the
 * banner list is non-empty, adapter position 0 is the banner row (view type 0) and each later
 * position maps to card data index position - 1. When it is empty, every position is a card (view
 * type 1). setData replaces the cards, loadData appends to them, and setBanners and clearBanners
 * change the header; each of these triggers a full refresh. Each card shows price, noble-discount
 * and presence details, and the card for data index 0 is asked to reveal its video area.
 */
package com.evvovia.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evvovia.commonview.view.BannerHelper;
import com.evvovia.libuser.model.AppAds;
import com.evvovia.libuser.model.HomeO2OData;
import com.evvovia.main.R;
import com.evvovia.main.databinding.ItemOne2oneBigBinding;
import com.evvovia.main.databinding.LayoutHeadBannerBinding;
import com.evvovia.main.video.VideoPlayable;
import com.evvovia.util.glide.ImageLoader;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.ClickUtils;
import com.evvovia.util.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.List;

import app.lib.common.cache.CacheManager;
import app.lib.base.config.AppConfig;
import app.lib.common.core.UserSession;

/**
 * 首页O2O适配器
 */

public class HomeO2OAdapter extends RecyclerView.Adapter {
    /**
     * Whether this list is empty decides if a header row exists, which shifts every card position
     * by one.
     */
    private List<AppAds> banners = new ArrayList<>();
    private List<HomeO2OData> items = new ArrayList<>();
    /**
     * Holds the context this adapter was made with; banner views are built with it.
     */
    private Context context;

    /**
     * The given context is kept for building banner widgets; card views are inflated from the
     * parent's context instead.
     */
    public HomeO2OAdapter(Context context){
        this.context = context;
    }

    /**
     * Replaces all cards. A null list leaves the card list empty, and the refresh still runs so
     * stale rows disappear.
     */
    public void setData(List<HomeO2OData> list) {
        resetVideoState();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // For example, 3 banners and 10 cards give 11 rows (one header plus 10 cards), while 0
        // banners and 10 cards give 10 rows.
        return banners.size() == 0 ? items.size() : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Without banners every row is a card (type 1); with banners only position 0 is the header
        // (type 0).
        if (banners.size() == 0) {
            return 1;
        } else {
            if (position == 0) {
                return 0;
            }
            return 1;
        }
    }

    /**
     * Appends a page of cards after the existing ones. A null list adds nothing but still
     * refreshes.
     */
    public void loadData(List<HomeO2OData> list) {
        resetVideoState();
        if (list!=null){
            items.addAll(list);
        }
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the position, picks the bind path, so this stays consistent with
        // getItemViewType as long as the banner list has not changed between create and bind.
        if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).bindBanners(banners);
        } else {
            // With banners, adapter position 1 becomes data index 0; that first card is the only
            // one asked to show its video.
            int pos = toDataPosition(position);
            BigItemHolder itemHolder = (BigItemHolder) holder;
            itemHolder.bind(items.get(pos));
            if (pos == 0) {
                itemHolder.showVideo();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the banner header layout; any other type inflates the large card layout.
        if (viewType == 0) {
            LayoutHeadBannerBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.layout_head_banner, parent, false);
            return new BannerHolder(binding);
        } else {
            ItemOne2oneBigBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_one2one_big, parent, false);
            return new BigItemHolder(binding);
        }
    }

    /**
     * Copies the new banner list into the existing one, so the argument must not be null, because
     * ArrayList.addAll rejects null. Going from zero to some banners inserts the header row and
     * shifts all cards down.
     */
    public void setBanners(List<AppAds> list) {
        if (banners != null) {
            banners.clear();
            banners.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the header so getItemCount and toDataPosition stop reserving position 0.
     */
    public void clearBanners() {
        if (banners != null) {
            banners.clear();
            notifyDataSetChanged();
        }
    }

    // 因为有了轮播图，所以position要-1
    private int toDataPosition(int position) {
        // With banners, adapter position 3 maps to data index 2; without banners it maps to 3.
        return banners.size() == 0 ? position : position - 1;
    }

    private class BannerHolder extends RecyclerView.ViewHolder{
        LayoutHeadBannerBinding binding;
        public BannerHolder(LayoutHeadBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Each bind discards the previous carousel and builds a fresh looping one from the
         * adapter's stored context, so rebinding never stacks carousels inside the container.
         */
        public void bindBanners(List<AppAds> list) {
            binding.layoutBanner.removeAllViews();
            ConvenientBanner banner = new ConvenientBanner(context);
            banner.setCanLoop(true);
            binding.layoutBanner.addView(banner);
           BannerHelper.setupBanner(banner,list,context);
        }

    }

    /**
     * Card holder. It remembers the last bound item in data so that the video methods can check
     * its video URL later.
     */
    private class BigItemHolder extends RecyclerView.ViewHolder implements VideoPlayable{
        ItemOne2oneBigBinding binding;
        HomeO2OData data;

        public BigItemHolder(ItemOne2oneBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Uses the same two guards as showVideo (the config flag and an empty video URL), so the
         * thumbnail is only hidden when the video card was actually made visible.
         */
        private void hideThumbnail() {
            //不隐藏缩略图
            if (ConfigUtils.getBoolean(R.bool.anchorCenterHideVideoUpload)) {
                return;
            }
            // 如果视频地址不存在
            if (TextUtils.isEmpty(data.oooVideo)) {
                return;
            }
            resetVideoState();
            binding.ivThumb.setVisibility(View.GONE);
        }

        /**
         * Runs on every bind of a recycled holder, so each view it touches is reset explicitly
         * rather than relying on its previous state.
         */
        public void bind(HomeO2OData vo) {
            data = vo;
            binding.setViewModel(vo);
            // 立即更新数据
            binding.executePendingBindings();

            // Prefers the dedicated video cover image and falls back to the poster when that is
            // empty.
            if (!TextUtils.isEmpty(vo.oooVideoImg)) {
                ImageLoader.display(vo.oooVideoImg, binding.ivThumb);
            } else {
                ImageLoader.display(vo.poster, binding.ivThumb);
            }
            // The video card is hidden and the thumbnail shown on every bind; only showVideo
            // swaps them.
            binding.cardVideo.setVisibility(View.GONE);
            binding.ivThumb.setVisibility(View.VISIBLE);
            // A tap opens the user's home page with the bound user's id. Rapid repeat taps are
            // dropped by the fast-click check.
            binding.rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    ARouter.getInstance().build("/YLHomePage/HomePageActivity")
                            .withLong("userId", vo.userId)
                            .navigation();

                }
            });

            //贵族折扣 rechargeDiscount   开通贵族
            if (vo.rechargeDiscount >= 1) {
                // A discount factor of 1 or more means no discount, so the noble badge is hidden;
                // anything below 1 shows it.
                binding.llNoble.setVisibility(View.GONE);
            } else {
                binding.llNoble.setVisibility(View.VISIBLE);
            }
            if (vo.isvip == 1) {
                // Members with isvip == 1 see their grade name; everyone else sees the prompt to
                // become noble.
                binding.tvNobleName.setText(vo.nobleGradeName + "享");
            } else {
                binding.tvNobleName.setText("开通贵族尊享");
            }
            // The factor is scaled to the tenths style, for example 0.85 becomes "8.5折" and 0.8
            // becomes "8.0折".
            binding.tvNobleDiscount.setText(String.format("%.1f", vo.rechargeDiscount * 10) + "折");
            binding.llNoble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // Opens a web page whose URL is the configured base URL plus the noble path,
                    // with the current user's uid and token appended as query parameters.
                    ARouter.getInstance().build("/YLMoney/WebViewActivity")
                            .withString("webUrl",
                                    UserSession.getAppConfig().getBaseUrl()
                                            + AppConfig.nobleUrlPath
                                            + "_uid_=" + UserSession.getUid()
                                            + "&_token_=" + UserSession.getToken()
                            )
                            .navigation();
                }
            });

            // 视频
            binding.tvVideo.setText(String.valueOf((int) vo.videoCoin));
            // 语音
            binding.tvVoice.setText(String.valueOf((int) vo.voiceCoin));

            // 视频、语音单位
            binding.tvVideoUnit.setText(CacheManager.getInstance().getCoinName() + "/" + ApplicationUtil.getApplication().getResources().getString(R.string.common_unit_minute));
            // Both unit labels read as the coin name plus "/" plus the localized minute string, so
            // video and voice prices share one unit.
            binding.tvVoiceUnit.setText(CacheManager.getInstance().getCoinName() + "/" + ApplicationUtil.getApplication().getResources().getString(R.string.common_unit_minute));

            // 是否隐藏一对一语音
            if (ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
                // Only hides the voice price here; this line never shows it again, so its
                // visibility otherwise comes from the layout or the binding.
                binding.llVoice.setVisibility(View.GONE);
            }

            // 是否隐藏价格标签
            if (ConfigUtils.getBoolean(R.bool.o2oBigHidePrice)) {
                // This runs after the discount logic, so when the flag is set it overrides the
                // noble badge visibility chosen above.
                binding.llNoble.setVisibility(View.GONE);
                binding.llVoice.setVisibility(View.GONE);
                binding.llVideo.setVisibility(View.GONE);
            }

            // 类型: 0=离线  1=忙碌  2=在线  3=通话中
            int state = vo.sourceState;
            // The code handles values 0 to 6; any other value, including negatives, falls through
            // to the final "leave" branch.
            if (state == 0) {
                binding.ivLiveState.setImageResource(R.drawable.darkgrey_oval);
                binding.tvLiveState.setText(ApplicationUtil.getApplication().getResources().getString(R.string.common_user_state_off_line));
            } else if (state == 1) {
                binding.ivLiveState.setImageResource(R.drawable.red_oval);
                binding.tvLiveState.setText(ApplicationUtil.getApplication().getResources().getString(R.string.common_user_state_busy));
            } else if (state == 2) {
                binding.ivLiveState.setImageResource(R.drawable.green_oval);
                binding.tvLiveState.setText(ApplicationUtil.getApplication().getResources().getString(R.string.common_user_state_online));
            } else if (state == 3) {
                // 是否隐藏正在通话中状态
                if (ConfigUtils.getBoolean(R.bool.HomePageHidePhoneIng)) {
                    // With this flag set, an in-call user is shown exactly like an online user
                    // (green dot and the online text).
                    binding.ivLiveState.setImageResource(R.drawable.green_oval);
                    binding.tvLiveState.setText(ApplicationUtil.getApplication().getResources().getString(R.string.common_user_state_online));
                } else {
                    binding.ivLiveState.setImageResource(R.drawable.blue_oval);
                    binding.tvLiveState.setText(ApplicationUtil.getApplication().getResources().getString(R.string.common_user_state_call));
                }
            } else if (state == 4) {
                binding.ivLiveState.setImageResource(R.drawable.red_oval);
                binding.tvLiveState.setText(ApplicationUtil.getApplication().getResources().getString(R.string.common_user_state_watch_live));
            } else if (state == 5) {
                binding.ivLiveState.setImageResource(R.drawable.red_oval);
                binding.tvLiveState.setText(ApplicationUtil.getApplication().getResources().getString(R.string.common_user_state_matching));
            }
            // 直播状态
            else if (state == 6) {
                binding.ivLiveState.setImageResource(R.drawable.blue_oval);
                binding.tvLiveState.setText(ApplicationUtil.getApplication().getResources().getString(R.string.common_user_state_live_broadcast));
            }
            // 静默离开
            else {
                binding.ivLiveState.setImageResource(R.drawable.lightgrey_oval);
                binding.tvLiveState.setText(ApplicationUtil.getApplication().getResources().getString(R.string.common_user_state_leave));
            }
        }
        /**
         * Returns early when the config flag is set or there is no video URL, leaving the
         * thumbnail that bind made visible in place.
         */
        @Override
        public void showVideo() {
            //不隐藏缩略图
            if (ConfigUtils.getBoolean(R.bool.anchorCenterHideVideoUpload)) {
                return;
            }
            // 如果视频地址不存在
            if (TextUtils.isEmpty(data.oooVideo)) {
                return;
            }
            binding.cardVideo.setVisibility(View.VISIBLE);
            hideThumbnail();

        }

        /**
         * Hides the video card. The thumbnail is not restored here; the next bind makes it visible
         * again.
         */
        @Override
        public void deactivate() {
            resetVideoState();
            binding.cardVideo.setVisibility(View.GONE);
        }

        @Override
        public View getPlayerView() {
            return null;
        }

        @Override
        public void onPause() {
            pauseVideo();
        }

        @Override
        public void onResume() {
            resumeVideo();
        }
        private void resumeVideo() {
        }
        private void pauseVideo() {
        }

    }

    public static void resetVideoState() {
    }

}
