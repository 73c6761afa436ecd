/*
 * Maps this module's two data-binding layouts to their binding classes and back, and lists other
 * modules' mappers that a lookup this class can't answer can be tried against. getDataBinder turns
 * a layout resource id into a local code through layoutCodes, checks the root view's tag against
 * the one expected string, then builds the matching binding. getLayoutId goes the other way, from
 * tag to layout id, and convertBrIdToString names binding variable ids from BrKeys. All tables are
 * filled in static initializers, so no setup call is needed before use.
 */
package com.evvovia.homepage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.evvovia.homepage.databinding.ActivityHomePageBindingImpl;
import com.evvovia.homepage.databinding.ItemHomePageIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomePageBinderMapper extends DataBinderMapper {
  /**
   * Layout resource id to local code 1 or 2; SparseIntArray.get returns 0 for an id never put
   * here, which getDataBinder reads as "not this module's layout".
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.activity_home_page, 1);
    layoutCodes.put(R.layout.item_home_page_indicator, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.evvovia.commonview.CommonViewDataBinderMapper());
    result.add(new com.evvovia.home.HomeBinderMapper());
    result.add(new com.evvovia.imjmessage.ImJMessageDataBinderMapper());
    result.add(new com.evvovia.me.MeBinderMapper());
    result.add(new com.evvovia.shortvideo.DataBinderMapperImpl());
    result.add(new com.evvovia.trend.TrendBinderMapper());
    result.add(new com.evvovia.util.UtilDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = BrKeys.brNames.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.item_home_page_indicator gives 2 and goes on to the tag check, while a
    // layout id from another module gives 0 and the method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag can't be matched to a layout variant, so this throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" variant of each layout is known, so any other tag, even for the right
          // layout id, ends in IllegalArgumentException naming the tag received.
          if ("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_home_page_indicator_0".equals(tag)) {
            return new ItemHomePageIndicatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_indicator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and after that check the method returns null for
      // every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A holder class, so the tag map is built on the first getLayoutId call rather than when the
   * mapper loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_home_page_0", R.layout.activity_home_page);
      sKeys.put("layout/item_home_page_indicator_0", R.layout.item_home_page_indicator);
    }
  }

  /**
   * Binding variable ids to names, with id 0 as "_all"; read only by convertBrIdToString.
   */
  private static class BrKeys {
    static final SparseArray<String> brNames = new SparseArray<String>(7);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "callback");
      brNames.put(2, "viewModel");
      brNames.put(3, "bean");
      brNames.put(4, "markSrc");
      brNames.put(5, "MessageCenterViewModel");
    }
  }
}
