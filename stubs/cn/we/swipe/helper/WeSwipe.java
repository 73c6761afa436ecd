/*
 * Stand-in for WeSwipe (com.github.WangcWj:WeSwipe, served only from JitPack and built on the
 * support library): the entry point that gives a RecyclerView's rows a swipe-out menu.
 */
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

public class WeSwipe {
    private final WeSwipeHelper helper;

    private WeSwipe(RecyclerView recyclerView) {
        helper = new WeSwipeHelper(recyclerView);
    }

    /** Lets the rows whose holders implement SwipeLayoutTypeCallBack slide open to the left. */
    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe(recyclerView);
    }
}
