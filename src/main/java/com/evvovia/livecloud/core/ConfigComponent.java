/*
 * Component built from a ConfigSource; the constructor keeps no reference to it.
 */
package com.evvovia.livecloud.core;

// 配置組件
public class ConfigComponent implements Component {
    public ConfigComponent(ConfigSource config) {
    }
}
