package com.evvovia.anchorcenter;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The anchorcenter module's mapper: none of its layouts in this slice is a binding layout, so it maps none. */
public class AnchorCenterDataBinderMapper extends DataBinderMapperImpl {
}
