package com.solravo.news.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.mvp.ui.fragment.AdviceListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 法律咨询: my consultations, the list fragment without its search header.
 */
@Route(path = "/news/AdviceListActivity")
public class AdviceListActivity extends DzBaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter: the fragment loads the list itself.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_advice_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.header_title)).setText("法律咨询");
        findViewById(R.id.header_back).setOnClickListener(v -> finish());
        // After a re-creation the fragment manager has put the old fragment back.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new AdviceListFragment())
                    .commit();
        }
    }
}
