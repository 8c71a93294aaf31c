/*
 * Reserves a gap after every carousel card except the last and paints the divider drawable into
 * that gap. getItemOffsets and onDraw share size() and the same rule for skipping the last item
 * and views without an adapter position, so the space that is laid out and the space that is
 * painted match. Only LinearLayoutManager.HORIZONTAL gives gaps to the side; any other orientation
 * value is treated as vertical.
 */
package com.solravo.news.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable between the cards of the news carousel. A horizontal list gets the drawable's
 * width as the gap after each card, a vertical one its height; the last card gets none.
 */
public class NewsCarouselDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final Drawable mDivider;

    public NewsCarouselDividerItemDecoration(Context context, int orientation, int drawableId) {
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableId);
    }

    /**
     * A drawable with no size of its own (a plain colour) is 1 px thick.
     */
    private int size() {
        // A missing drawable gives no gap at all, and onDraw then draws nothing.
        if (mDivider == null) {
            return 0;
        }
        int size = mOrientation == LinearLayoutManager.HORIZONTAL
                ? mDivider.getIntrinsicWidth() : mDivider.getIntrinsicHeight();
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item is judged by state.getItemCount(), the count for the current layout pass;
        // NO_POSITION covers a view that is being removed, which gets no gap.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, size(), 0);
        } else {
            outRect.set(0, 0, 0, size());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int size = size();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The divider starts past the child's right margin: with the card's right edge at
                // 100 and a 4 px margin, it covers 104 to 104 + size, spanning the card's full
                // height.
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, child.getTop(), left + size, child.getBottom());
            } else {
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(child.getLeft(), top, child.getRight(), top + size);
            }
            mDivider.draw(c);
        }
    }
}
