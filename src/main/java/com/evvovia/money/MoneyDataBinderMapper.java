/*
 * Turns an inflated view and its layout resource id into the matching binding object for 24
 * layouts of this module, and maps layout tags and binding ids back to resource ids and names. A
 * layout id is first translated to a local index from 1 to 24 through layoutIdByResource. That
 * index picks a switch case, and the view's tag is checked against the one string that layout
 * expects before its binding class is built. The three lookup tables are filled only in static
 * initializers and must list the same layouts.
 */
package com.evvovia.money;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.evvovia.money.databinding.ActivityAdmodBindingImpl;
import com.evvovia.money.databinding.ActivityCashAccountAddBindingImpl;
import com.evvovia.money.databinding.ActivityCoinBindingImpl;
import com.evvovia.money.databinding.ActivityGuardTaBindingImpl;
import com.evvovia.money.databinding.ActivityOpenGuardBindingImpl;
import com.evvovia.money.databinding.ActivitySvipBindingImpl;
import com.evvovia.money.databinding.FragmentGuardMyBindingImpl;
import com.evvovia.money.databinding.FragmentGuardTaListBindingImpl;
import com.evvovia.money.databinding.FragmentMyGuardBindingImpl;
import com.evvovia.money.databinding.ItemCashAccountBindingImpl;
import com.evvovia.money.databinding.ItemCoinBindingImpl;
import com.evvovia.money.databinding.ItemFirstRechargeBindingImpl;
import com.evvovia.money.databinding.ItemGiveGiftBindingImpl;
import com.evvovia.money.databinding.ItemGiveMountBindingImpl;
import com.evvovia.money.databinding.ItemGuardMyBindingImpl;
import com.evvovia.money.databinding.ItemGuardOpenMethodBindingImpl;
import com.evvovia.money.databinding.ItemGuardOpenMoneyBindingImpl;
import com.evvovia.money.databinding.ItemGuardTaBindingImpl;
import com.evvovia.money.databinding.ItemGuardTaListBindingImpl;
import com.evvovia.money.databinding.ItemMyGuardBindingImpl;
import com.evvovia.money.databinding.ItemOpenSvipMethodBindingImpl;
import com.evvovia.money.databinding.ItemOpenSvipMoneyBindingImpl;
import com.evvovia.money.databinding.ItemOpenSvipPrivilegeBindingImpl;
import com.evvovia.money.databinding.ItemPayMethodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables, so any instance gives the same
 * answers.
 */
public class MoneyDataBinderMapper extends DataBinderMapper {
  /**
   * Maps each R.layout id to a local index from 1 to 24. SparseIntArray.get returns 0 for an
   * absent key, so 0 means the layout is not handled here, and no layout may be given index 0.
   */
  private static final SparseIntArray layoutIdByResource = new SparseIntArray(24);

  static {
    // Indices follow the order of the switch cases in getDataBinder. A new layout needs an index
    // here, a matching case there and its tag in LayoutTagMap.
    layoutIdByResource.put(R.layout.activity_admod, 1);
    layoutIdByResource.put(R.layout.activity_cash_account_add, 2);
    layoutIdByResource.put(R.layout.activity_coin, 3);
    layoutIdByResource.put(R.layout.activity_guard_ta, 4);
    layoutIdByResource.put(R.layout.activity_open_guard, 5);
    layoutIdByResource.put(R.layout.activity_svip, 6);
    layoutIdByResource.put(R.layout.fragment_guard_my, 7);
    layoutIdByResource.put(R.layout.fragment_guard_ta_list, 8);
    layoutIdByResource.put(R.layout.fragment_my_guard, 9);
    layoutIdByResource.put(R.layout.item_cash_account, 10);
    layoutIdByResource.put(R.layout.item_coin, 11);
    layoutIdByResource.put(R.layout.item_first_recharge, 12);
    layoutIdByResource.put(R.layout.item_give_gift, 13);
    layoutIdByResource.put(R.layout.item_give_mount, 14);
    layoutIdByResource.put(R.layout.item_guard_my, 15);
    layoutIdByResource.put(R.layout.item_guard_open_method, 16);
    layoutIdByResource.put(R.layout.item_guard_open_money, 17);
    layoutIdByResource.put(R.layout.item_guard_ta, 18);
    layoutIdByResource.put(R.layout.item_guard_ta_list, 19);
    layoutIdByResource.put(R.layout.item_my_guard, 20);
    layoutIdByResource.put(R.layout.item_open_svip_method, 21);
    layoutIdByResource.put(R.layout.item_open_svip_money, 22);
    layoutIdByResource.put(R.layout.item_open_svip_privilege, 23);
    layoutIdByResource.put(R.layout.item_pay_method, 24);
  }

  /**
   * Builds a new list of five mappers on each call: the library's base-adapter mapper and one
   * mapper per other module. The data binding library consults these as well, so layouts that this
   * class answers with null can still be resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.evvovia.commonview.CommonViewDataBinderMapper());
    result.add(new com.evvovia.util.UtilDataBinderMapper());
    result.add(new com.evvovia.videocommon.VideoCommonDataBinderMapper());
    return result;
  }

  /**
   * Resolves a layout with a single root view. For example, layoutId R.layout.item_coin gives
   * index 11, so the view's tag must be exactly "layout/item_coin_0", and an ItemCoinBindingImpl
   * is then returned. A layout missing from the table gives index 0 and returns null without
   * reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    // Only layouts from this mapper's table reach the tag checks, so a layout from another module
    // never throws here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be verified, so this fails with an
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException, naming the
      // layout and the received tag, for anything else. A view inflated from a different layout is
      // therefore never bound with this layout's class.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_admod_0".equals(tag)) {
            return new ActivityAdmodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admod is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_cash_account_add_0".equals(tag)) {
            return new ActivityCashAccountAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_account_add is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_coin_0".equals(tag)) {
            return new ActivityCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_guard_ta_0".equals(tag)) {
            return new ActivityGuardTaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard_ta is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_open_guard_0".equals(tag)) {
            return new ActivityOpenGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_guard is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_svip_0".equals(tag)) {
            return new ActivitySvipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_svip is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_guard_my_0".equals(tag)) {
            return new FragmentGuardMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guard_my is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_guard_ta_list_0".equals(tag)) {
            return new FragmentGuardTaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guard_ta_list is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_my_guard_0".equals(tag)) {
            return new FragmentMyGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_guard is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/item_cash_account_0".equals(tag)) {
            return new ItemCashAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_account is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/item_coin_0".equals(tag)) {
            return new ItemCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/item_first_recharge_0".equals(tag)) {
            return new ItemFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_recharge is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/item_give_gift_0".equals(tag)) {
            return new ItemGiveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_give_gift is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/item_give_mount_0".equals(tag)) {
            return new ItemGiveMountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_give_mount is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/item_guard_my_0".equals(tag)) {
            return new ItemGuardMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_my is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/item_guard_open_method_0".equals(tag)) {
            return new ItemGuardOpenMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_open_method is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/item_guard_open_money_0".equals(tag)) {
            return new ItemGuardOpenMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_open_money is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/item_guard_ta_0".equals(tag)) {
            return new ItemGuardTaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_ta is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/item_guard_ta_list_0".equals(tag)) {
            return new ItemGuardTaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_ta_list is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/item_my_guard_0".equals(tag)) {
            return new ItemMyGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_guard is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/item_open_svip_method_0".equals(tag)) {
            return new ItemOpenSvipMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_svip_method is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/item_open_svip_money_0".equals(tag)) {
            return new ItemOpenSvipMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_svip_money is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/item_open_svip_privilege_0".equals(tag)) {
            return new ItemOpenSvipPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_svip_privilege is invalid. Received: " + tag);
        }
        // Index 24 is the last one. An index added to layoutIdByResource without a case here falls
        // through the switch and returns null, with no error.
        case  24: {
          if("layout/item_pay_method_0".equals(tag)) {
            return new ItemPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside layoutIdByResource, because each of the 24 cases either returns
    // or throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views; a null or empty array returns
   * null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout whose first view has a tag this falls through and
      // returns null; a missing tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null or unknown tag gives 0, the same
   * not-found value that layoutIdByResource uses. For example, "layout/activity_coin_0" returns
   * R.layout.activity_coin.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutTagMap.layoutIdByTag initializes that nested class, so its table is
    // built on the first tag lookup rather than together with the outer class.
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name stored for an id; for example, 2 gives "viewModel".
   * SparseArray.get returns null for an id with no entry, and that null is passed straight back to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameMap.brNamesById.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the tag-to-layout table in its own class so that it is filled only when getLayoutId
   * first needs it. Its keys are the same literals that getDataBinder compares view tags against.
   */
  private static class LayoutTagMap {

    /**
     * Each key and value must match the tag literal and layout of the corresponding switch case,
     * or else getLayoutId and getDataBinder will disagree about the same view.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(24);

    static {
      layoutIdByTag.put("layout/activity_admod_0", R.layout.activity_admod);
      layoutIdByTag.put("layout/activity_cash_account_add_0", R.layout.activity_cash_account_add);
      layoutIdByTag.put("layout/activity_coin_0", R.layout.activity_coin);
      layoutIdByTag.put("layout/activity_guard_ta_0", R.layout.activity_guard_ta);
      layoutIdByTag.put("layout/activity_open_guard_0", R.layout.activity_open_guard);
      layoutIdByTag.put("layout/activity_svip_0", R.layout.activity_svip);
      layoutIdByTag.put("layout/fragment_guard_my_0", R.layout.fragment_guard_my);
      layoutIdByTag.put("layout/fragment_guard_ta_list_0", R.layout.fragment_guard_ta_list);
      layoutIdByTag.put("layout/fragment_my_guard_0", R.layout.fragment_my_guard);
      layoutIdByTag.put("layout/item_cash_account_0", R.layout.item_cash_account);
      layoutIdByTag.put("layout/item_coin_0", R.layout.item_coin);
      layoutIdByTag.put("layout/item_first_recharge_0", R.layout.item_first_recharge);
      layoutIdByTag.put("layout/item_give_gift_0", R.layout.item_give_gift);
      layoutIdByTag.put("layout/item_give_mount_0", R.layout.item_give_mount);
      layoutIdByTag.put("layout/item_guard_my_0", R.layout.item_guard_my);
      layoutIdByTag.put("layout/item_guard_open_method_0", R.layout.item_guard_open_method);
      layoutIdByTag.put("layout/item_guard_open_money_0", R.layout.item_guard_open_money);
      layoutIdByTag.put("layout/item_guard_ta_0", R.layout.item_guard_ta);
      layoutIdByTag.put("layout/item_guard_ta_list_0", R.layout.item_guard_ta_list);
      layoutIdByTag.put("layout/item_my_guard_0", R.layout.item_my_guard);
      layoutIdByTag.put("layout/item_open_svip_method_0", R.layout.item_open_svip_method);
      layoutIdByTag.put("layout/item_open_svip_money_0", R.layout.item_open_svip_money);
      layoutIdByTag.put("layout/item_open_svip_privilege_0", R.layout.item_open_svip_privilege);
      layoutIdByTag.put("layout/item_pay_method_0", R.layout.item_pay_method);
    }
  }
  /**
   * Lookup table for convertBrIdToString: ids 0 to 4 each map to one name, and any other id has no
   * entry.
   */
  private static class BrIdNameMap {

    static final SparseArray<String> brNamesById = new SparseArray<String>(6);

    static {
      // Entries are written only in this static block, so the table is fixed once the class has
      // been initialized.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "markSrc");
      brNamesById.put(2, "viewModel");
      brNamesById.put(3, "bean");
      brNamesById.put(4, "callback");
    }
  }
}
