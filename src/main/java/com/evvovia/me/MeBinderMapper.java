/*
 * Links the main_me layout to MainMeBindingImpl for the data binding library. A view is accepted
 * only when its root tag reads "layout/main_me_0", and the tag can also be turned back into the
 * layout id. Any other layout id yields null, which leaves it to other mappers such as the base
 * adapters one named in collectDependencies.
 */
package com.evvovia.me;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.evvovia.me.databinding.MainMeBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's one binding layout, main_me, to its generated binding class.
 */
public class MeBinderMapper extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Registering the base adapters mapper lets the library look there when this module has no
    // match.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is known; SparseArray.get returns null for any other id.
    return BrKeys.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (layoutId == R.layout.main_me) {
      final Object tag = view.getTag();
      // A missing tag and a wrong tag fail with different exceptions.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/main_me_0".equals(tag)) {
        return new MainMeBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for main_me is invalid. Received: " + tag);
    }
    // Null tells the library this mapper does not own the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means the tag is unknown to this module.
    return "layout/main_me_0".equals(tag) ? R.layout.main_me : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Multi-root views are never bound here.
    return null;
  }

  private static class BrKeys {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}
