package com.evvovia.util;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The util module's mapper: none of its layouts in this slice is a binding layout, so it maps none. */
public class UtilDataBinderMapper extends DataBinderMapperImpl {
}
