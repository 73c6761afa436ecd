package app.lib.common.listener;

/**
 * Told which row of a list was tapped.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T item);
}
