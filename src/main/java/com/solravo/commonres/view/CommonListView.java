/*
 * Pull-to-refresh container holding a vertical list RecyclerView. Both constructors call init,
 * which creates the RecyclerView, adds it as a child and sets a refresh offset calculator. The
 * parent layout gets its refresh indicator through createRefreshView, and callers supply data with
 * setAdapter or reach the list through getRecyclerView.
 */
package com.solravo.commonres.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.solravo.commonres.view.refresh.CommonRefreshView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIFollowRefreshOffsetCalculator;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class CommonListView extends QMUIPullRefreshLayout {

    /**
     * Package-private. It is created in init, so it is non-null after either constructor.
     */
    RecyclerView recyclerView;

    public CommonListView(Context context) {
        super(context);
        init(context);
    }

    public CommonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context){
        setBackgroundColor(Color.WHITE);
        recyclerView = new RecyclerView(context);
        recyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Vertical and not reversed, so item 0 is at the top and later items follow downward.
        recyclerView.setLayoutManager( new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        addView(recyclerView);
        // Sets how the refresh view is offset while the content is pulled.
        setRefreshOffsetCalculator(new QMUIFollowRefreshOffsetCalculator());

    }



    @Override
    protected View createRefreshView() {
        // Called by the QMUI layout to build its refresh indicator, and returns a new
        // CommonRefreshView each time.
        return new CommonRefreshView(getContext());
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Only the adapter changes; the linear layout manager set in init stays.
     */
    public void setAdapter(RecyclerView.Adapter adapter){
        recyclerView.setAdapter(adapter);
    }


}
