/*
 * Stand-in for WeSwipe's WeSwipeHelper (com.github.WangcWj:WeSwipe, not served by the registry):
 * a horizontal drag on a row moves the holder's swipe view left by at most its swipe width; on
 * release it opens fully past half that width and closes otherwise. One row is open at a time, and
 * a touch on another row closes the open one.
 */
package cn.we.swipe.helper;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class WeSwipeHelper implements RecyclerView.OnItemTouchListener {

    /** Implemented by a row's view holder to name its sliding view and how far it slides. */
    public interface SwipeLayoutTypeCallBack {
        /** The view that slides. */
        View needSwipeLayout();

        /** The view a drag must start on. */
        View onScreenView();

        /** How far the view slides open. */
        float getSwipeWidth();
    }

    private final int touchSlop;
    private SwipeLayoutTypeCallBack touched;
    private SwipeLayoutTypeCallBack open;
    private boolean dragging;
    private float downX, downY, startTranslation;

    WeSwipeHelper(RecyclerView recyclerView) {
        touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = e.getX();
                downY = e.getY();
                SwipeLayoutTypeCallBack row = callbackAt(rv, e.getX(), e.getY());
                if (open != null && open != row) {
                    move(open, 0);
                    open = null;
                }
                touched = row != null && isOver(rv, row.onScreenView(), e.getX(), e.getY()) ? row : null;
                if (touched != null) {
                    startTranslation = touched.needSwipeLayout().getTranslationX();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    dragging = true;
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    onTouchEvent(rv, e);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!dragging) {
            return;
        }
        float width = touched.getSwipeWidth();
        float translation = Math.max(-width, Math.min(0, startTranslation + e.getX() - downX));
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean opens = translation < -width / 2;
            move(touched, opens ? -width : 0);
            open = opens ? touched : null;
            dragging = false;
        } else {
            move(touched, translation);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private static void move(SwipeLayoutTypeCallBack callBack, float translation) {
        callBack.needSwipeLayout().setTranslationX(translation);
    }

    /** The holder of the row under (x, y), if it can swipe. */
    private static SwipeLayoutTypeCallBack callbackAt(RecyclerView rv, float x, float y) {
        View child = rv.findChildViewUnder(x, y);
        Object holder = child == null ? null : rv.getChildViewHolder(child);
        return holder instanceof SwipeLayoutTypeCallBack ? (SwipeLayoutTypeCallBack) holder : null;
    }

    /** Whether (x, y) in the list lies on view, where it is drawn now. */
    private static boolean isOver(RecyclerView rv, View view, float x, float y) {
        int[] list = new int[2];
        int[] at = new int[2];
        rv.getLocationInWindow(list);
        view.getLocationInWindow(at);
        float left = x + list[0] - at[0];
        float top = y + list[1] - at[1];
        return left >= 0 && top >= 0 && left < view.getWidth() && top < view.getHeight();
    }
}
