/*
 * Lazily created shared instance guarded by double-checked locking on the class; getValue returns
 * the constant 0 and keeps no state.
 */
package com.evvovia.livecloud.protocol;

public class DefaultStats {
    private static volatile DefaultStats instance = null;
    public static DefaultStats getInstance() {
        if (instance == null) {
            synchronized (DefaultStats.class) {
                if (instance == null) {
                    instance = new DefaultStats();
                }
            }
        }
        return instance;
    }

    public int getValue(){
        return 0;
    }
}
