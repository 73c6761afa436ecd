/*
 * Stand-in for ConvenientBanner's CBViewHolderCreator (not served by the registry).
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
