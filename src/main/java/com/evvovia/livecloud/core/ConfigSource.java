package com.evvovia.livecloud.core;

// 定義基礎的配置接口
public interface ConfigSource {
    /**
     * Returns the configured value. ConfigManager passes sources of this type to ConfigComponent.
     */
    int getValue();
}
