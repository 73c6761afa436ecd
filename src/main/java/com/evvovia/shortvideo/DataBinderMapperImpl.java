package com.evvovia.shortvideo;

/** The shortvideo module's mapper: none of its layouts in this slice is a binding layout, so it maps none. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
