package com.evvovia.ranking;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The ranking module's mapper: none of its layouts in this slice is a binding layout, so it maps none. */
public class RankingDataBinderMapper extends DataBinderMapperImpl {
}
