package com.evvovia.livecloud.core;

/**
 * 組件基礎接口
 */
public interface Component {
}
