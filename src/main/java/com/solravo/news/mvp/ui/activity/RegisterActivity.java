/*
 * Shows the sign-up form, checks its fields on the device and passes a filled parameter map to the
 * injected presenter to send a code or to register. Dagger injection in setupActivityComponent
 * supplies mPresenter, and ARouter injection in initView fills map from the navigation extras, so
 * both must have run before a click is handled. The presenter's replies come through sendSuccess,
 * which runs a one-second countdown on the send-code button, and registerSuccess, which moves on
 * to login. The countdown subscription lives in compositeDisposable and is disposed in onDestroy.
 */
package com.solravo.news.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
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
import com.solravo.news.di.component.DaggerRegisterComponent;
import com.solravo.news.mvp.contract.RegisterContract;
import com.solravo.news.mvp.presenter.RegisterPresenter;
import com.solravo.news.utils.Utils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Other screens reach this one through this ARouter path, and the map extra arrives the same way.
 */
@Route(path = "/news/RegisterActivity")
public class RegisterActivity extends DzBaseActivity<RegisterPresenter> implements RegisterContract.View {

    /**
     * ARouter.inject in initView fills this from the navigation extras. Registration will not
     * start while it is null or empty. onViewClicked writes the form values into this same map, so
     * the caller's entries go to the presenter along with them.
     */
    @Autowired
    Map<String, String> map;

    @BindView(R2.id.et_userName)
    EditText etUserName;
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
    @BindView(R2.id.et_danwei)
    EditText etDanwei;
    @BindView(R2.id.et_zhiwu)
    EditText etZhiwu;
    @BindView(R2.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R2.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Holds the countdown subscription so onDestroy can dispose it; otherwise the ticks would keep
     * writing to tv_send_code after the screen is gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Seconds left on the countdown. take() reads it only once, when sendSuccess builds the chain,
     * so it must be back at 60 before the next send; the completion action resets it.
     */
    private int timeCount = 60;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with this view and injecting it sets mPresenter through
        // RegisterActivity_MembersInjector.
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injects the @Autowired fields such as map; this must happen before onViewClicked reads
        // map.
        ARouter.getInstance().inject(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Spans use character offsets into this text. Indices 8 to 12 cover the four characters of
        // the first bracketed title and 15 to 19 cover the second, so the brackets themselves are
        // not clickable. Any change to the text means recounting both ranges.
        SpannableString ss = new SpannableString("我已阅读并同意《服务条款》和《隐私政策》");
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the first policy page in the web screen with swipe-back enabled.
                ARouter.getInstance().build("/news/WebActivity")
                        .withBoolean("swipeBack", true)
                        .withString("url", "http://app.web.example/app/clause.html")
                        .navigation(RegisterActivity.this);
            }
        }, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Same as the first span, but for the second policy page.
                ARouter.getInstance().build("/news/WebActivity")
                        .withBoolean("swipeBack", true)
                        .withString("url", "http://app.web.example/app/clause2.html")
                        .navigation(RegisterActivity.this);
            }
        }, 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(ss);
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
        // receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * One handler serves all three bound clicks and tells them apart by view id.
     */
    @OnClick({R2.id.tv_send_code, R2.id.tv_register, R2.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_send_code) {
            // The phone number is sent untrimmed here, unlike the name, unit and position below.
            String phoneStr = etUserPhone.getText().toString();
            if (TextUtils.isEmpty(phoneStr)) {
                ArmsUtils.makeText(this, "请输入手机号");
                return;
            }
            mPresenter.sendCode(phoneStr);
        } else if (id == R.id.tv_register) {
            // Stops with a bare toast when no extras were injected, because the map both carries
            // them and forms the request body.
            if (map == null || map.isEmpty()) {
                ArmsUtils.makeText(this, "-1");
                return;
            }

            // The checks run in a fixed order and stop at the first failure with one toast. Values
            // that already passed stay written in map until a later attempt overwrites the same
            // keys.
            String nameStr = etUserName.getText().toString().trim();
            if (TextUtils.isEmpty(nameStr)) {
                ArmsUtils.makeText(this, "姓名不能为空");
                return;
            } else {
                map.put("name", nameStr);
            }

            String danweiStr = etDanwei.getText().toString().trim();
            if (TextUtils.isEmpty(danweiStr)) {
                ArmsUtils.makeText(this, "单位不能为空，无单位请填“无”");
                return;
            } else {
                map.put("dwmc", danweiStr);
            }

            String zhiwuStr = etZhiwu.getText().toString().trim();
            if (TextUtils.isEmpty(zhiwuStr)) {
                ArmsUtils.makeText(this, "职务不能为空，无职务请填“无”");
                return;
            } else {
                map.put("zhiwu", zhiwuStr);
            }

            String passPwd = etUserPWD.getText().toString();
            if (TextUtils.isEmpty(passPwd)) {
                ArmsUtils.makeText(this, "密码不能为空");
                return;
            }

            String confirmPwd = etConfirmPwd.getText().toString();
            if (TextUtils.isEmpty(confirmPwd)) {
                ArmsUtils.makeText(this, "确认密码不能为空");
                return;
            }

            // The password is stored only when both entries are non-empty and identical; for
            // example "abc" and "abc " differ, because neither is trimmed.
            if (!passPwd.equals(confirmPwd)) {
                ArmsUtils.makeText(this, "两次输入密码不一致");
                return;
            } else {
                map.put("password", passPwd);
            }

            String phoneStr = etUserPhone.getText().toString();
            if (TextUtils.isEmpty(phoneStr)) {
                ArmsUtils.makeText(this, "手机号不能为空");
                return;
            } else {
                map.put("mobile", phoneStr);
            }

            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ArmsUtils.makeText(this, "请输入验证码");
                return;
            } else {
                map.put("verification_code", code);
            }

            // The agreement box is checked last, so even when it is unchecked, every field has
            // already been written to map.
            if (!cbAgreement.isChecked()) {
                ArmsUtils.makeText(this, "请您阅读并同意《服务条款》和《隐私政策》");
                return;
            }
            // Sends the caller's entries and the form values together in one map.
            mPresenter.register(map);
        }else if (id==R.id.iv_back){
            finish();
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
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void registerSuccess() {
        // Hands off to the login flow, then finishes so that Back does not return to this form.
        Utils.jumpLogin(this);
        finish();
    }

    @Override
    public void registerFailed() {

    }

    @Override
    protected void onDestroy() {
        // Clearing before super disposes a running countdown, so its callbacks stop touching views
        // during teardown.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void sendSuccess() {
        // Disabled so a code cannot be requested again while the countdown runs.
        tv_send_code.setEnabled(false);//设置不可点击
        // interval first emits one second after subscription and take(timeCount) stops after 60
        // ticks. The label therefore reads 60秒, 59秒 and so on down to 1秒, and then the completion
        // action runs.
        compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
                .take(timeCount)//执行60秒
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        System.out.println("sendSuccess:" + aLong);
                        // Shows the count before decrementing it, which is why the first tick
                        // reads 60 rather than 59.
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
                        // Resets the count that the next take() will read, then restores the
                        // button's state and label.
                        timeCount = 60;
                        tv_send_code.setEnabled(true);//设置可点击
                        tv_send_code.setText("获取验证码");
                    }
                }));
    }

    @Override
    public Activity getContext() {
        return this;
    }
}
