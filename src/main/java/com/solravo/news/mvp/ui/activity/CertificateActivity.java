/*
 * Shows one certificate image, loaded by Glide from the "url" extra. There is no presenter; a back
 * button finishes the screen.
 */
package com.solravo.news.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 证书: shows the certificate image at the "url" extra (from QueryCertificateActivity).
 */
@Route(path = "/news/CertificateActivity")
public class CertificateActivity extends DzBaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter: the image loads itself.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_certificate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Glide.with(this) ties the request to this activity's lifecycle, so the load is paused or
        // cleared as the activity stops or is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("url")).into((ImageView) findViewById(R.id.certificate_img));
    }
}
