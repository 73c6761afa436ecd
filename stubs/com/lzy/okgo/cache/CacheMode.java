/*
 * Stand-in for OkGo's CacheMode (com.lzy.net:okgo, not served by the registry); the project only
 * turns caching off.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
