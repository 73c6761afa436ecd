/*
 * Resolves a view that the data binding inflater has tagged to one of this module's two bindings,
 * item_trend_play or item_trend_report. getDataBinder maps the resource id to a local code through
 * layoutCodes, checks the view's tag against that layout's expected tag and builds the matching
 * Impl. getLayoutId maps a tag back to its resource id, and convertBrIdToString names variable
 * ids. collectDependencies adds the base adapters mapper so its layouts resolve too.
 */
package com.evvovia.trend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.evvovia.trend.databinding.ItemTrendPlayBindingImpl;
import com.evvovia.trend.databinding.ItemTrendReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes.
 */
public class TrendBinderMapper extends DataBinderMapper {
  /**
   * Codes start at 1 because a missing key reads as 0, which getDataBinder answers with null.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.item_trend_play, 1);
    layoutCodes.put(R.layout.item_trend_report, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 have names matching BR, and any other id gives null.
    return BrKeys.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be checked, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, R.layout.item_trend_play gives code 1, and the view must then carry
          // exactly "layout/item_trend_play_0"; a view carrying the report tag would throw
          // IllegalArgumentException.
          if ("layout/item_trend_play_0".equals(tag)) {
            return new ItemTrendPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_play is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_trend_report_0".equals(tag)) {
            return new ItemTrendReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_report is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, just as a null tag does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_trend_play_0", R.layout.item_trend_play);
      sKeys.put("layout/item_trend_report_0", R.layout.item_trend_report);
    }
  }

  private static class BrKeys {
    static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "viewModel");
    }
  }
}
