// Stand-in for QMUI's QMUIFollowRefreshOffsetCalculator: only what this app calls, written from its callers.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

/**
 * Keeps the refresh view right above the pulled content.
 */
public class QMUIFollowRefreshOffsetCalculator implements QMUIPullRefreshLayout.RefreshOffsetCalculator {

    @Override
    public int calculateRefreshOffset(int targetOffset, int refreshViewHeight) {
        return targetOffset - refreshViewHeight;
    }
}
