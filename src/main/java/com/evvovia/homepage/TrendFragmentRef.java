/*
 * Keeps TrendListFragment's Class in a public, reassignable static field.
 */
package com.evvovia.homepage;

import com.evvovia.trend.fragment.TrendListFragment;

public class TrendFragmentRef {
  public static Class trendFragmentClass = TrendListFragment.class;
}
