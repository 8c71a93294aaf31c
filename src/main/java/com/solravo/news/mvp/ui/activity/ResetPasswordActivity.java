/*
 * Shows a screen where the user resets a password, or changes it when fromPerson is true. It
 * collects the phone number, verification code, new password and confirmation, checks them
 * locally, and hands them to the presenter. The presenter calls back in two ways: sendSuccess
 * starts a per-second countdown on the send-code button, and resetPwdSuccess closes the screen.
 * The countdown subscription lives in a CompositeDisposable that onDestroy clears. initView must
 * inject the route extra before initData reads it.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.R2;
import com.solravo.news.di.component.DaggerResetPasswordComponent;
import com.solravo.news.mvp.contract.ResetPasswordContract;
import com.solravo.news.mvp.presenter.ResetPasswordPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 *  重置密码
 */

@Route(path = "/news/ResetPasswordActivity")
public class ResetPasswordActivity extends DzBaseActivity<ResetPasswordPresenter> implements ResetPasswordContract.View {


    @BindView(R2.id.et_userPhone)
    EditText etUserPhone;

    @BindView(R2.id.et_code)
    EditText etCode;

    @BindView(R2.id.et_userPWD)
    EditText etUserPWD;

    @BindView(R2.id.et_confirm_pwd)
    EditText etConfirmPwd;

    @BindView(R2.id.tv_send_code)
    TextView tv_send_code;

    @BindView(R2.id.title_tv)
    TextView title_tv;

    @Autowired
    boolean fromPerson;

    /**
     * Holds the countdown subscription so onDestroy can stop it. clear() disposes the subscription
     * but leaves the container usable, so a later sendSuccess can add to it again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * This is the number of seconds shown on the send-code button. sendSuccess reads it once as
     * the take() limit, each tick decrements it, and completion restores it to 120.
     */
    private int timeCount = 120;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This must run before initData, because the title choice depends on fromPerson already
        // holding the intent extra.
        ARouter.getInstance().inject(this);
        return R.layout.activity_reset_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // fromPerson is false unless the extra was passed, so by default the layout's own title
        // stays.
        if(fromPerson){
            title_tv.setText("修改密码");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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


    /**
     * The only response to a successful reset is closing the screen; no message is shown here.
     */
    @Override
    public void resetPwdSuccess() {
        finish();
    }

    @Override
    public void resetPwdFailed() {

    }


    /**
     * Disables and greys the send-code button, then counts once per second. With timeCount at 120,
     * take allows 120 ticks. The first tick arrives after one second, shows "120秒" and leaves 119.
     * The last tick shows "1秒" and leaves 0. Completion then re-enables the button and restores
     * its text and colour.
     */
    @Override
    public void sendSuccess() {
        //开启定时器;
        tv_send_code.setEnabled(false);
        tv_send_code.setTextColor(getResources().getColor(R.color.public_gray_9999));
        compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
                .take(timeCount)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        System.out.println("sendSuccess:"+aLong);
                        // observeOn moves each tick to the main thread, so the view can be updated
                        // here.
                        tv_send_code.setText(timeCount + "秒");
                        timeCount--;

                    }

                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Resetting here lets the next sendSuccess count from 120 again. If
                        // onDestroy disposes the subscription first, this block does not run.
                        timeCount = 120;
                        tv_send_code.setEnabled(true);
                        tv_send_code.setText("获取验证码");
                        tv_send_code.setTextColor(getResources().getColor(R.color.main_color));

                    }
                }));

    }

    /**
     * The checks run in this order: phone, password, confirmation, password match, then code. The
     * first failure shows a toast and returns, so only one problem is reported per tap.
     * TextUtils.isEmpty rejects only zero-length text, so input made of spaces passes.
     */
    @OnClick({R2.id.tv_reset_pwd,R2.id.tv_send_code,R2.id.iv_back})
    public void onClick(View v) {

        if (v.getId() == R.id.tv_reset_pwd) {

            String etUserPhoneStr = etUserPhone.getText().toString();
            if (TextUtils.isEmpty(etUserPhoneStr)) {
                ArmsUtils.makeText(this, "手机号不能为空");
                return;
            }

            String etUserPasswordStr = etUserPWD.getText().toString();
            if (TextUtils.isEmpty(etUserPasswordStr)) {
                ArmsUtils.makeText(this, "密码不能为空");
                return;
            }

            final String confirmPwd = etConfirmPwd.getText().toString();
            if (TextUtils.isEmpty(confirmPwd)) {
                ArmsUtils.makeText(this, "确认密码不能为空");
                return;
            }

            if(!etUserPasswordStr.equals(confirmPwd)){
                ArmsUtils.makeText(this, "两次输入密码不一致");
                return;
            }

            String etCoder = etCode.getText().toString();
            if (TextUtils.isEmpty(etCoder)) {
                ArmsUtils.makeText(this, "请输入验证码");
                return;
            }

            // Both password fields are passed to the presenter; at this point they are known to be
            // equal.
            mPresenter.resetPwd(etUserPhoneStr, etCoder, etUserPasswordStr,confirmPwd);
        } else if (v.getId() == R.id.tv_send_code) {
            // Sending a code needs only a non-empty phone number. The button stays enabled until
            // the presenter calls sendSuccess.
            String etUserPhoneStr = etUserPhone.getText().toString();
            if (TextUtils.isEmpty(etUserPhoneStr)) {
                ArmsUtils.makeText(this, "请输入手机号");
                return;
            }
            //发送验证码
            mPresenter.sendCode(etUserPhoneStr);

        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the countdown stops its callbacks from updating views after the activity is
        // destroyed.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public Activity getContext() {

        return ResetPasswordActivity.this;
    }
}
