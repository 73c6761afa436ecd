/*
 * Stand-in for ConvenientBanner 2.0's page holder (the library is not served by the registry).
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
