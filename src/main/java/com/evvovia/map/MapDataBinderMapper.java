package com.evvovia.map;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The map module's mapper: none of its layouts in this slice is a binding layout, so it maps none. */
public class MapDataBinderMapper extends DataBinderMapperImpl {
}
