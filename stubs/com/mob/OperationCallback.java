/*
 * Stand-in for MobTech's OperationCallback (served only through Mob's own repository).
 */
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable t);
}
