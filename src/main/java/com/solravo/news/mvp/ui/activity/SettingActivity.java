/*
 * Settings screen showing the cache size, with actions for clearing the cache, logging out and
 * deleting the account. Each action goes to SettingPresenter. The presenter answers through
 * showCacheSize, onWriteOff and the injected tip dialog used by showLoading and hideLoading.
 * Whether the account rows are shown is decided once, in initData.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerSettingComponent;
import com.solravo.news.di.module.SettingModule;
import com.solravo.news.mvp.contract.SettingContract;
import com.solravo.news.mvp.presenter.SettingPresenter;
import com.solravo.news.utils.UserUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import javax.inject.Inject;

/**
 * 设置: cache size (a tap clears it), logout and writing off the account. The last two show only
 * while logged in.
 */
@Route(path = "/news/SettingActivity")
public class SettingActivity extends DzBaseActivity<SettingPresenter> implements SettingContract.View {

    /**
     * The loading dialog SettingModule builds.
     */
    @Inject
    QMUITipDialog mDialog;

    /**
     * Filled by showCacheSize, first from the request at the end of initData and again after a
     * clear.
     */
    private TextView mCacheSizeView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCacheSizeView = findViewById(R.id.setting_cache_size);
        findViewById(R.id.header_back).setOnClickListener(v -> finish());
        // The label is not changed here; it waits for the presenter to call showCacheSize.
        findViewById(R.id.setting_cache_layout).setOnClickListener(v -> mPresenter.clearCache());

        View logout = findViewById(R.id.setting_logout);
        View writeOff = findViewById(R.id.setting_write_off);
        // Login state is read once on entry; a change while the screen is open does not show or
        // hide these rows.
        if (!UserUtil.isLogin()) {
            logout.setVisibility(View.GONE);
            writeOff.setVisibility(View.GONE);
        }
        logout.setOnClickListener(v -> {
            mPresenter.logout();
            // Finishes right after asking for logout, without waiting for a reply.
            finish();
        });
        // Account deletion needs confirmation: "取消" only closes the dialog, and only "确定" calls
        // writeOff, after which onWriteOff closes the screen.
        writeOff.setOnClickListener(v -> new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("注销后账号将无法恢复，确定注销吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        mPresenter.writeOff();
                    }
                })
                .show());

        // Requested last, after the views and listeners are ready to receive the answer.
        mPresenter.getCacheSize();
    }

    @Override
    public void showCacheSize(String size) {
        mCacheSizeView.setText(size);
    }

    @Override
    public void onWriteOff() {
        finish();
    }

    @Override
    public void showLoading() {
        // The presenter brackets its work with showLoading and hideLoading, so this dialog covers
        // the screen during clear, logout or write-off.
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    public Context getContext() {
        return this;
    }
}
