/*
 * Shared instance created lazily under a class lock with a double null check; getValue takes no
 * input and returns 0.
 */
package com.evvovia.livecloud.protocol;

public class DefaultMetrics {
    private static volatile DefaultMetrics instance = null;
    public static DefaultMetrics getInstance() {
        if (instance == null) {
            synchronized (DefaultMetrics.class) {
                if (instance == null) {
                    instance = new DefaultMetrics();
                }
            }
        }
        return instance;
    }
    public int getValue(){
        return 0;
    }
}
