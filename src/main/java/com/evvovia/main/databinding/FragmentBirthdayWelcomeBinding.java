package com.evvovia.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_birthday_welcome, a layout no code of this slice touches: the root view alone.
 */
public abstract class FragmentBirthdayWelcomeBinding extends ViewDataBinding {
  protected FragmentBirthdayWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
