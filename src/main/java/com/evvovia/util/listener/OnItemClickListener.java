/*
 * A callback that receives the item a user tapped, typed by T.
 */
package com.evvovia.util.listener;

public interface OnItemClickListener<T> {
    void onClick(T item);
}
