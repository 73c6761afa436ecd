package com.evvovia.trend;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The trend module's mapper: none of its layouts in this slice is a binding layout, so it maps none. */
public class TrendBinderMapper extends DataBinderMapperImpl {
}
