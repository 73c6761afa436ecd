/*
 * Turns this module's layout resource ids into their generated data-binding classes. A requested
 * layout id is first looked up in layoutIds, which gives a local index from 1 to 27. The root
 * view's tag is then checked against the exact string "layout/<name>_0" for that index, and the
 * matching BindingImpl is built around the view. getLayoutId does the reverse, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. collectDependencies hands back the mappers of the other modules, which
 * are consulted alongside this one. The three tables and the switch in getDataBinder must stay in
 * step: adding a layout needs an entry in each of them.
 */
package com.evvovia.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.example.base.BaseDataBinderMapper;
import com.evvovia.anchorcenter.AnchorCenterDataBinderMapper;
import com.evvovia.commonview.CommonViewDataBinderMapper;
import com.evvovia.imjmessage.ImJMessageDataBinderMapper;
import com.evvovia.main.databinding.ActivityLiveRecommendBindingImpl;
import com.evvovia.main.databinding.FragmentBirthdayWelcomeBindingImpl;
import com.evvovia.main.databinding.FragmentFristloveMainBindingImpl;
import com.evvovia.main.databinding.FragmentMainBindingImpl;
import com.evvovia.main.databinding.ItemAnchorMeetBindingImpl;
import com.evvovia.main.databinding.ItemBigGiftBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallBannerBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallNoneBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallOneBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallOperateBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallThreeBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallThreeListBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallTwoBindingImpl;
import com.evvovia.main.databinding.ItemDramaListBindingImpl;
import com.evvovia.main.databinding.ItemMainLiveChannelBindingImpl;
import com.evvovia.main.databinding.ItemMissCallBindingImpl;
import com.evvovia.main.databinding.ItemO2oInterestTagBindingImpl;
import com.evvovia.main.databinding.ItemOne2oneBigBindingImpl;
import com.evvovia.main.databinding.ItemOne2oneSmallBindingImpl;
import com.evvovia.main.databinding.ItemOnliceUserBindingImpl;
import com.evvovia.main.databinding.ItemRecommendDynamicBindingImpl;
import com.evvovia.main.databinding.ItemRecommendVoiceBindingImpl;
import com.evvovia.main.databinding.ItemShortVideoBindingImpl;
import com.evvovia.main.databinding.ItemSquareAdsBindingImpl;
import com.evvovia.main.databinding.ItemSquareSubjectBindingImpl;
import com.evvovia.main.databinding.ItemVideoManyPeopleBindingImpl;
import com.evvovia.main.databinding.LayoutHeadBannerBindingImpl;
import com.evvovia.map.MapDataBinderMapper;
import com.evvovia.me.MeBinderMapper;
import com.evvovia.money.MoneyDataBinderMapper;
import com.evvovia.ranking.RankingDataBinderMapper;
import com.evvovia.trend.TrendBinderMapper;
import com.evvovia.util.UtilDataBinderMapper;
import com.evvovia.videocommon.VideoCommonDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the 27 layouts listed in layoutIds and returns null for any other layout id, so
 * a layout owned elsewhere gets no binding from this mapper.
 */
public class MainDataBinderMapper extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, with values 1 to 27 that select a case in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so 0 means "not a layout of this module".
   */
  private static final SparseIntArray layoutIds;

  static {
    // The capacity of 27 equals the number of puts below. Each value here must match a case number
    // in getDataBinder, or a known layout would fall through the switch and get null.
    layoutIds = new SparseIntArray(27);
    // Example: R.layout.activity_live_recommend maps to 1, and case 1 builds an
    // ActivityLiveRecommendBindingImpl.
    layoutIds.put(R.layout.activity_live_recommend, 1);
    layoutIds.put(R.layout.fragment_birthday_welcome, 2);
    layoutIds.put(R.layout.fragment_fristlove_main, 3);
    layoutIds.put(R.layout.fragment_main, 4);
    layoutIds.put(R.layout.item_anchor_meet, 5);
    layoutIds.put(R.layout.item_big_gift, 6);
    layoutIds.put(R.layout.item_drama_hall_banner, 7);
    layoutIds.put(R.layout.item_drama_hall_none, 8);
    layoutIds.put(R.layout.item_drama_hall_one, 9);
    layoutIds.put(R.layout.item_drama_hall_operate, 10);
    layoutIds.put(R.layout.item_drama_hall_three, 11);
    layoutIds.put(R.layout.item_drama_hall_three_list, 12);
    layoutIds.put(R.layout.item_drama_hall_two, 13);
    layoutIds.put(R.layout.item_drama_list, 14);
    layoutIds.put(R.layout.item_main_live_channel, 15);
    layoutIds.put(R.layout.item_miss_call, 16);
    layoutIds.put(R.layout.item_o2o_interest_tag, 17);
    layoutIds.put(R.layout.item_one2one_big, 18);
    layoutIds.put(R.layout.item_one2one_small, 19);
    layoutIds.put(R.layout.item_onlice_user, 20);
    layoutIds.put(R.layout.item_recommend_dynamic, 21);
    layoutIds.put(R.layout.item_recommend_voice, 22);
    layoutIds.put(R.layout.item_short_video, 23);
    layoutIds.put(R.layout.item_square_ads, 24);
    layoutIds.put(R.layout.item_square_subject, 25);
    layoutIds.put(R.layout.item_video_many_people, 26);
    layoutIds.put(R.layout.layout_head_banner, 27);
  }

  /**
   * Builds a fresh list of new mapper instances on each call; the list includes the data binding
   * library's base adapters mapper and those of the other feature modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new DataBinderMapperImpl());
    result.add(new BaseDataBinderMapper());
    result.add(new AnchorCenterDataBinderMapper());
    result.add(new CommonViewDataBinderMapper());
    result.add(new ImJMessageDataBinderMapper());
    result.add(new MapDataBinderMapper());
    result.add(new MeBinderMapper());
    result.add(new MoneyDataBinderMapper());
    result.add(new RankingDataBinderMapper());
    // Written fully qualified because the simple name DataBinderMapperImpl already refers to the
    // imported androidx base adapters class added first.
    result.add(new com.evvovia.shortvideo.DataBinderMapperImpl());
    result.add(new TrendBinderMapper());
    result.add(new UtilDataBinderMapper());
    result.add(new VideoCommonDataBinderMapper());
    return result;
  }

  /**
   * Creates the binding for one inflated root view. It returns a new BindingImpl when both the
   * layout id and the tag match, null when the layout id is not this module's, and throws on a
   * missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids outside this module give 0, which skips the whole block and reaches the final
    // return of null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this module owns, the tag is the only check that the view really came from
      // that layout. Without a tag the method throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 27 either returns a binding or throws, so no owned layout id reaches
      // the return null below.
      switch(localizedLayoutId) {
        case  1: {
          // The string is compared with equals against the tag object, so a tag that is not a
          // String, or one with another suffix, fails this check and goes to the throw.
          if ("layout/activity_live_recommend_0".equals(tag)) {
            return new ActivityLiveRecommendBindingImpl(component, view);
          }
          // Example: a view tagged "layout/item_big_gift_0" passed with
          // R.layout.activity_live_recommend gets index 1, fails this comparison and ends here.
          // The message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_live_recommend is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_birthday_welcome_0".equals(tag)) {
            return new FragmentBirthdayWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday_welcome is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_fristlove_main_0".equals(tag)) {
            return new FragmentFristloveMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fristlove_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_anchor_meet_0".equals(tag)) {
            return new ItemAnchorMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_meet is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_big_gift_0".equals(tag)) {
            return new ItemBigGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_gift is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_drama_hall_banner_0".equals(tag)) {
            return new ItemDramaHallBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_banner is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_drama_hall_none_0".equals(tag)) {
            return new ItemDramaHallNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_none is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_drama_hall_one_0".equals(tag)) {
            return new ItemDramaHallOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_one is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_drama_hall_operate_0".equals(tag)) {
            return new ItemDramaHallOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_operate is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_drama_hall_three_0".equals(tag)) {
            return new ItemDramaHallThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_three is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_drama_hall_three_list_0".equals(tag)) {
            return new ItemDramaHallThreeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_three_list is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_drama_hall_two_0".equals(tag)) {
            return new ItemDramaHallTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_two is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_drama_list_0".equals(tag)) {
            return new ItemDramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_main_live_channel_0".equals(tag)) {
            return new ItemMainLiveChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_live_channel is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_miss_call_0".equals(tag)) {
            return new ItemMissCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_miss_call is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_o2o_interest_tag_0".equals(tag)) {
            return new ItemO2oInterestTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_o2o_interest_tag is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_one2one_big_0".equals(tag)) {
            return new ItemOne2oneBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_big is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_one2one_small_0".equals(tag)) {
            return new ItemOne2oneSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_small is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_onlice_user_0".equals(tag)) {
            return new ItemOnliceUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onlice_user is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_recommend_dynamic_0".equals(tag)) {
            return new ItemRecommendDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_dynamic is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_recommend_voice_0".equals(tag)) {
            return new ItemRecommendVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_voice is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_short_video_0".equals(tag)) {
            return new ItemShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_short_video is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_square_ads_0".equals(tag)) {
            return new ItemSquareAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_ads is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_square_subject_0".equals(tag)) {
            return new ItemSquareSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_subject is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_video_many_people_0".equals(tag)) {
            return new ItemVideoManyPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_many_people is invalid. Received: " + tag);
        }
        // This is the last index placed in layoutIds. A new layout would need the next number, 28,
        // here and in layoutIds.
        case  27: {
          if ("layout/layout_head_banner_0".equals(tag)) {
            return new LayoutHeadBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId. The caller gets null and no exception
    // in that case.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, using the same "layout/<name>_0" strings
   * that getDataBinder accepts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_big_gift_0" yields R.layout.item_big_gift. Any string not among the 27
    // keys yields null from the HashMap.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null result becomes 0 before the Integer is unboxed, so an unknown tag never causes a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding variable id. SparseArray.get returns null for any id
   * without an entry, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The overload for a layout made of several root views. A null or empty array returns null
   * before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id translation as the single-view overload, with 0 for layouts of other modules.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. If that tag is missing, the method throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. A tagged view of an owned layout therefore also
    // gets null, as an unknown layout does.
    return null;
  }

  /**
   * The map lives in a nested class, so the JVM builds it when getLayoutId first reads sKeys, not
   * when MainDataBinderMapper itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 27 entries. Each key must be spelled exactly as in the matching getDataBinder case, or
     * getLayoutId and getDataBinder would disagree about the same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys carry the "layout/" prefix and the "_0" suffix. Each value is the resource id that
      // layoutIds maps to the same local index; here that index is 1.
      sKeys.put("layout/activity_live_recommend_0", R.layout.activity_live_recommend);
      sKeys.put("layout/fragment_birthday_welcome_0", R.layout.fragment_birthday_welcome);
      sKeys.put("layout/fragment_fristlove_main_0", R.layout.fragment_fristlove_main);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/item_anchor_meet_0", R.layout.item_anchor_meet);
      sKeys.put("layout/item_big_gift_0", R.layout.item_big_gift);
      sKeys.put("layout/item_drama_hall_banner_0", R.layout.item_drama_hall_banner);
      sKeys.put("layout/item_drama_hall_none_0", R.layout.item_drama_hall_none);
      sKeys.put("layout/item_drama_hall_one_0", R.layout.item_drama_hall_one);
      sKeys.put("layout/item_drama_hall_operate_0", R.layout.item_drama_hall_operate);
      sKeys.put("layout/item_drama_hall_three_0", R.layout.item_drama_hall_three);
      sKeys.put("layout/item_drama_hall_three_list_0", R.layout.item_drama_hall_three_list);
      sKeys.put("layout/item_drama_hall_two_0", R.layout.item_drama_hall_two);
      sKeys.put("layout/item_drama_list_0", R.layout.item_drama_list);
      sKeys.put("layout/item_main_live_channel_0", R.layout.item_main_live_channel);
      sKeys.put("layout/item_miss_call_0", R.layout.item_miss_call);
      sKeys.put("layout/item_o2o_interest_tag_0", R.layout.item_o2o_interest_tag);
      sKeys.put("layout/item_one2one_big_0", R.layout.item_one2one_big);
      sKeys.put("layout/item_one2one_small_0", R.layout.item_one2one_small);
      sKeys.put("layout/item_onlice_user_0", R.layout.item_onlice_user);
      sKeys.put("layout/item_recommend_dynamic_0", R.layout.item_recommend_dynamic);
      sKeys.put("layout/item_recommend_voice_0", R.layout.item_recommend_voice);
      sKeys.put("layout/item_short_video_0", R.layout.item_short_video);
      sKeys.put("layout/item_square_ads_0", R.layout.item_square_ads);
      sKeys.put("layout/item_square_subject_0", R.layout.item_square_subject);
      sKeys.put("layout/item_video_many_people_0", R.layout.item_video_many_people);
      sKeys.put("layout/layout_head_banner_0", R.layout.layout_head_banner);
    }
  }

  /**
   * Like InnerLayoutIdLookup, this table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // The entries run from 0 to 6 with no gaps, so an id from 7 upward, or a negative one, gets
      // null from convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "MessageCenterViewModel");
      // The highest id in the table, 6, is the last that convertBrIdToString turns into a name.
      sKeys.put(6, "stateVisibility");
    }
  }
}
