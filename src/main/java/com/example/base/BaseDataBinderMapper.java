package com.example.base;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The base module's mapper: none of its layouts in this slice is a binding layout, so it maps none. */
public class BaseDataBinderMapper extends DataBinderMapperImpl {
}
