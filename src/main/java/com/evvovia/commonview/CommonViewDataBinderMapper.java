package com.evvovia.commonview;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The commonview module's mapper: none of its layouts in this slice is a binding layout, so it maps none. */
public class CommonViewDataBinderMapper extends DataBinderMapperImpl {
}
