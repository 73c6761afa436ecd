package com.evvovia.livecloud.core;

// 定義基礎的配置接口
public interface ConfigSource {
    /**
     * The live type of the current room; 1 takes the page's own camera surface. ConfigManager
     * passes sources of this type to ConfigComponent.
     */
    int getLiveType();
}
