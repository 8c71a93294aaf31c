/*
 * Shows the article's pictures in a swipeable pager with a "current/total" counter. initData reads
 * the picture list and the start index from the intent and checks the index against the tapped
 * picture. It then builds the pager and the counter. The counter is set once directly and then by
 * the page-change listener, and both read imgUrls, which initData settles before either runs.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerShowBigImageComponent;
import com.solravo.news.di.module.ShowBigImageModule;
import com.solravo.news.mvp.contract.ShowBigImageContract;
import com.solravo.news.mvp.presenter.ShowBigImagePresenter;
import com.solravo.news.mvp.ui.adapter.PhotoViewPagerAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：看大图。Opened by NewsWebView with the tapped picture ("src"), its place ("imageIndex")
 * and the article's pictures ("picurl").
 */
public class ShowBigImageActivity extends DzBaseActivity<ShowBigImagePresenter> implements ShowBigImageContract.View {

    private TextView indexView;
    /**
     * Never null after initData. It may be replaced by a one-item list holding only src, so the
     * adapter and the counter must both read it after the index check below.
     */
    private List<String> imgUrls;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShowBigImageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .showBigImageModule(new ShowBigImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_big_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String src = getIntent().getStringExtra("src");
        imgUrls = getIntent().getStringArrayListExtra("picurl");
        // A missing extra becomes an empty list, so size() and indexOf below cannot throw a
        // NullPointerException.
        if (imgUrls == null) imgUrls = new ArrayList<>();
        int position = 0;
        try {
            // A missing extra (null) or a non-numeric value makes parseInt throw
            // NumberFormatException, which leaves position at 0.
            position = Integer.parseInt(getIntent().getStringExtra("imageIndex"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The index counts the page's pictures; when it does not land on the tapped one, the
        // picture is looked up, and one not in the list is shown alone.
        if (!TextUtils.isEmpty(src) && (position < 0 || position >= imgUrls.size() || !src.equals(imgUrls.get(position)))) {
            // Example: list [a, b, c], index "5" and src "b". Index 5 is out of range, so indexOf
            // gives 1 and the pager opens on b.
            position = imgUrls.indexOf(src);
            if (position < 0) {
                imgUrls = new ArrayList<>();
                imgUrls.add(src);
                position = 0;
            }
        }
        // Reached with an empty src and an index out of range, e.g. index 7 on three pictures, or
        // with an empty list; both fall back to the first page.
        if (position < 0 || position >= imgUrls.size()) position = 0;

        indexView = findViewById(R.id.big_image_index);
        ViewPager viewPager = findViewById(R.id.big_image_pager);
        viewPager.setAdapter(new PhotoViewPagerAdapter(imgUrls));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showIndex(i);
            }
        });
        // A fresh pager already on page 0 does not call onPageSelected for setCurrentItem(0), so
        // the counter is also set directly below; false skips the scroll animation.
        viewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        // The counter is 1-based: page index 2 of 5 shows "3/5". With an empty list (no src and no
        // picurl) it shows nothing.
        indexView.setText(imgUrls.isEmpty() ? "" : (position + 1) + "/" + imgUrls.size());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
