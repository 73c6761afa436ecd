/*
 * Holds one process-wide ConfigSource behind a lazily created singleton. The source sits in a
 * static field, and setConfig also builds a ConfigComponent from it. getConfig returns null until
 * setConfig has run.
 */
package com.evvovia.livecloud.core;

// 配置管理器，用於管理配置
public class ConfigManager {
    private static ConfigManager instance; // 單例實例
    private static ConfigSource config; // 配置對象

    // 獲取配置管理器的單例實例
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    // 設置配置
    public void setConfig(ConfigSource configSource) {
        config = configSource;
        // 創建配置組件並傳遞配置
        new ConfigComponent(config);
    }

    // 獲取配置
    public ConfigSource getConfig() {
        return config;
    }
}
