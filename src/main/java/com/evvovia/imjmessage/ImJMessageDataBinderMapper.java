/*
 * Maps this module's three bound layouts (item_conversation_list, item_conversation_top and
 * item_group_member) to their binding classes for the data binding framework. getDataBinder turns
 * a layout id into a local code from 1 to 3 through layoutCodes. It then requires the root view's
 * tag to equal that layout's "layout/..._0" string before building the matching Impl. getLayoutId
 * reverses the lookup from tag to layout id through InnerLayoutIdLookup, and convertBrIdToString
 * holds only id 0, "_all". Layout ids, tags or BR ids it does not hold give null or 0.
 */
package com.evvovia.imjmessage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.evvovia.imjmessage.databinding.ItemConversationListBindingImpl;
import com.evvovia.imjmessage.databinding.ItemConversationTopBindingImpl;
import com.evvovia.imjmessage.databinding.ItemGroupMemberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes.
 */
public class ImJMessageDataBinderMapper extends DataBinderMapper {
  /**
   * Codes 1 to 3 must match the switch cases in getDataBinder; a 0 from get means the layout is
   * not in this module.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
    layoutCodes.put(R.layout.item_conversation_list, 1);
    layoutCodes.put(R.layout.item_conversation_top, 2);
    layoutCodes.put(R.layout.item_group_member, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters' mapper as this module's only dependency.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 give null from SparseArray.get.
    return BrKeys.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag picks the exact layout variant; the layout id alone does not.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/item_conversation_list_0".equals(tag)) {
            return new ItemConversationListBindingImpl(bindingComponent, view);
          }
          // Any tag other than this exact string throws; for example, "layout/item_group_member_0"
          // paired with item_conversation_list's id ends here.
          throw new IllegalArgumentException("The tag for item_conversation_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_conversation_top_0".equals(tag)) {
            return new ItemConversationTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_top is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_group_member_0".equals(tag)) {
            return new ItemGroupMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids missing from layoutCodes, for which get returns 0, end here with no binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returns 0 rather than unboxing null for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must be the same strings that getDataBinder compares against; for example,
     * "layout/item_group_member_0" gives R.layout.item_group_member.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_conversation_list_0", R.layout.item_conversation_list);
      sKeys.put("layout/item_conversation_top_0", R.layout.item_conversation_top);
      sKeys.put("layout/item_group_member_0", R.layout.item_group_member);
    }
  }

  private static class BrKeys {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}
