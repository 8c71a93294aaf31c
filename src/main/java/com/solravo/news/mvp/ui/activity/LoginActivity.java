/*
 * Lets a user sign in with a phone number and password, and links to registration and password
 * reset. The login button checks both fields locally, then hands them to the presenter, and
 * loginSuccess closes the screen. Registration and reset open through ARouter with swipeBack set
 * to true, using getContext as the launching activity.
 */
package com.solravo.news.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerLoginComponent;
import com.solravo.news.di.module.LoginModule;
import com.solravo.news.mvp.contract.LoginContract;
import com.solravo.news.mvp.presenter.LoginPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/news/LoginActivity")
public class LoginActivity extends DzBaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.tv_modify_pas)
    TextView tv_modify_pas;


    /**
     * Injects the presenter through Dagger with a module that wraps this view; onViewClicked needs
     * it for login.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets a light status bar before the layout is returned.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ARouter.getInstance().inject(this);
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick({R.id.login_btn,R.id.iv_back, R.id.tv_register, R.id.tv_modify_pas})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Both inputs are used exactly as typed, with no trimming, so whitespace-only text
                // passes the empty checks. Phone is checked first, so when both are empty only the
                // phone prompt appears, and return skips the presenter call.
                String phone = loginPhone.getText().toString();
                String password = loginCode.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    ArmsUtils.makeText(this,"请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(password)){
                    ArmsUtils.makeText(this,"请输入密码");
                    return;
                }
                mPresenter.loginByPas(phone,password);
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_register:
                    // swipeBack is sent as a boolean extra set to true; the register and reset
                    // branches do the same.
                    ARouter.getInstance().build("/news/RegisterPreActivity")
                            .withBoolean("swipeBack",true)
                            .navigation(getContext());
                break;
            case R.id.tv_modify_pas:
                ARouter.getInstance().build("/news/ResetPasswordActivity")
                        .withBoolean("swipeBack",true)
                        .navigation(getContext());
                break;
        }
    }


    /**
     * Finishing returns to whichever screen opened login.
     */
    @Override
    public void loginSuccess() {
        this.finish();
    }

    /**
     * Returns this activity so the ARouter navigation calls start from it.
     */
    @Override
    public Activity getContext() {
        return this;
    }
}
