package com.solravo.news.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a list or page while it loads, and shows a message when there is nothing to show or the
 * request failed. Success hides the widget, so the content under it shows.
 */
public class LoadingWidget extends FrameLayout {

    private ProgressBar progressBar;
    private TextView messageTv;
    /**
     * The article page shows only the progress while loading, without the text under it.
     */
    private boolean newsContentView;
    private boolean loading;

    public LoadingWidget(Context context) {
        this(context, null);
    }

    public LoadingWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The content under the widget must not show through or take touches while it is up.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setClickable(true);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        progressBar = new ProgressBar(context);
        int size = dp(36);
        layout.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        messageTv = new TextView(context);
        messageTv.setTextColor(Color.parseColor("#999999"));
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageTv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(10);
        int side = dp(20);
        messageTv.setPadding(side, 0, side, 0);
        layout.addView(messageTv, textParams);

        addView(layout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setNewsContentView(boolean newsContentView) {
        this.newsContentView = newsContentView;
    }

    public void showLoading() {
        loading = true;
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        if (newsContentView) {
            messageTv.setVisibility(GONE);
        } else {
            messageTv.setText("正在加载...");
            messageTv.setVisibility(VISIBLE);
        }
    }

    /**
     * 加载成功，隐藏
     */
    public void showRequestSueecss() {
        loading = false;
        setVisibility(GONE);
    }

    public void showRequestNodata(String message) {
        showMessage(message);
    }

    public void showRequestNoComment(String message) {
        showMessage(message);
    }

    public void showRequestError(String message) {
        showMessage(message);
    }

    private void showMessage(String message) {
        loading = false;
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        messageTv.setText(message);
        messageTv.setVisibility(VISIBLE);
    }

    /**
     * A tap reaches the listener only while a message shows, so a retry can't start a second
     * request while one is loading.
     */
    @Override
    public void setOnClickListener(final OnClickListener l) {
        if (l == null) {
            super.setOnClickListener(null);
            setClickable(true);
            return;
        }
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!loading) {
                    l.onClick(v);
                }
            }
        });
    }
}
