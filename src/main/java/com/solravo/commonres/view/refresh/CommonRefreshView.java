/*
 * Header view for a QMUI pull-to-refresh layout. It inflates one layout into itself, keeps its
 * hint text, completion icon and loading spinner, and switches them as the layout calls back:
 * onPull shows a pull or release hint, doRefresh shows the spinner while loading, and stop shows
 * the done text with the icon.
 */
package com.solravo.commonres.view.refresh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravo.commonres.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class CommonRefreshView extends FrameLayout implements QMUIPullRefreshLayout.IRefreshView {

    private TextView tipTextView;
    private ImageView tipSuccessImageView;
    private QMUILoadingView progressBar;

    public CommonRefreshView(Context context) {
        super(context);
        inflate(context, R.layout.refresh_layout, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // These lookups must follow the inflate above, because the ids exist only in the inflated
        // layout.
        tipTextView = findViewById(R.id.xlistview_header_hint_textview);
        tipSuccessImageView = findViewById(R.id.xlistview_header_refresh_complete);
        progressBar = findViewById(R.id.xlistview_header_progressbar);
    }

    @Override
    public void stop() {
        tipTextView.setText("刷新完成");
        tipSuccessImageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void doRefresh() {
        tipTextView.setText("正在加载...");
        tipSuccessImageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPull(int scrollY, int refreshOffset, int pullRefreshHeight) {
        // Example: with refreshOffset 100, scrollY 120 asks the user to release and scrollY 60
        // asks them to keep pulling. Both branches hide the icon and spinner, so state left by
        // stop or doRefresh never shows while dragging.
        if (scrollY >= refreshOffset) {
            tipSuccessImageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            tipTextView.setText("松开刷新数据");
        } else {
            tipSuccessImageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            tipTextView.setText("下拉刷新数据");
        }
    }

}
