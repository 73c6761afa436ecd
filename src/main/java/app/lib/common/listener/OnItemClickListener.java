package app.lib.common.listener;

/**
 * A tap on a list row: its position and item.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T item);
}
