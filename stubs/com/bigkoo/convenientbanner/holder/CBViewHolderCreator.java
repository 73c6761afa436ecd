/*
 * Stand-in for ConvenientBanner 2.0's holder factory (the library is not served by the registry).
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
