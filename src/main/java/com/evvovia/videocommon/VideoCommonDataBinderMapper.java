package com.evvovia.videocommon;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The videocommon module's mapper: none of its layouts in this slice is a binding layout, so it maps none. */
public class VideoCommonDataBinderMapper extends DataBinderMapperImpl {
}
