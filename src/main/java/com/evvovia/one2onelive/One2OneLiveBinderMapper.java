/*
 * Resolves a view that the data binding inflater has tagged to this module's one generated
 * binding. getDataBinder first turns the resource id into a local code through layoutCodes, then
 * checks the view's tag against the expected string before building
 * One2oneSeekchatliveLaunchBindingImpl. getLayoutId goes the other way, from tag to resource id.
 * collectDependencies adds the base adapters mapper so that the ids it knows are resolved too.
 */
package com.evvovia.one2onelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.evvovia.one2onelive.databinding.One2oneSeekchatliveLaunchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes.
 */
public class One2OneLiveBinderMapper extends DataBinderMapper {
  /**
   * A missing key reads as 0 from a SparseIntArray, and getDataBinder takes 0 as a layout that is
   * not this module's and answers with null.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.one2one_seekchatlive_launch, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, and any other id gives null.
    return BrKeys.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its tag cannot be checked, so this is an error rather than
      // a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/one2one_seekchatlive_launch_0".equals(tag)) {
            return new One2oneSeekchatliveLaunchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for one2one_seekchatlive_launch is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/one2one_seekchatlive_launch_0", R.layout.one2one_seekchatlive_launch);
    }
  }

  private static class BrKeys {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}
