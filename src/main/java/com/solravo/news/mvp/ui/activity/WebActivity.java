/*
 * Loads one URL into a WebView under an optional title bar. The bar's text is either fixed from
 * the intent or follows the page's own title. initData reads the extras and sets up the bar and
 * the WebView settings. It then installs a client that keeps http(s) navigation inside the view
 * and a chrome client that updates the title, and finally loads the URL. Back steps through the
 * WebView history; onDestroy detaches and destroys the WebView and nulls the field.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 描述：网页。Extras: url, title (else the page's own title), hideTitle (no title bar). The int
 * type only matters to LoginInterceptorImpl (2 needs login); img and swipeBack are not read here.
 */
@Route(path = "/news/WebActivity")
public class WebActivity extends DzBaseActivity<IPresenter> {

    /**
     * Set in initData and null after onDestroy, so onBackPressed checks it first.
     */
    private WebView mWebView;
    private TextView mTitleView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter: the page loads itself.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        boolean hideTitle = intent.getBooleanExtra("hideTitle", false);

        mTitleView = findViewById(R.id.web_title);
        findViewById(R.id.web_title_layout).setVisibility(hideTitle ? View.GONE : View.VISIBLE);
        findViewById(R.id.web_back).setOnClickListener(v -> finish());
        // Final so the anonymous chrome client can read it. A null or empty title counts as none,
        // so the page's title is shown instead.
        final boolean fixedTitle = !TextUtils.isEmpty(title);
        if (fixedTitle) {
            mTitleView.setText(title);
        }

        mWebView = findViewById(R.id.web_webview);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode lay the page out at its own viewport width and zoom it
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay in this page; other schemes (tel:, mailto:, apps) go to the system.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    // When no app handles the scheme, startActivity throws
                    // ActivityNotFoundException, which is caught. true is still returned, so the
                    // WebView does not try to load it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (!fixedTitle) {
                    // Fires as each loaded page reports its title, so the bar follows the pages
                    // navigated to inside the view.
                    mTitleView.setText(pageTitle);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            // With a null or empty url nothing is loaded and the WebView stays blank.
            mWebView.loadUrl(url);
        }
    }

    /**
     * Back walks the page history first; the title bar's back always closes.
     */
    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            // Nulled so a later back press falls through to super instead of touching a destroyed
            // view.
            mWebView = null;
        }
        super.onDestroy();
    }
}
