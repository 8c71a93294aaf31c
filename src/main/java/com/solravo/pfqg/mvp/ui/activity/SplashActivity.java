/*
 * Startup screen that first makes sure the user has accepted the agreement, then stores a device
 * ID, initialises the SDKs and, after a 100 ms delay, asks the presenter for splash data.
 * getSplashSuccess caches user_skin under GRAY_MODE. When an image URL is present, it loads the
 * image with Glide and runs a countdown before opening the main screen. A missing image, a failed
 * load or getSpalshFailed go to the main screen at once. Tapping the countdown text or destroying
 * the activity clears the shared CompositeDisposable so the timer stops, and each branch after
 * setup ends in navMain.
 */
package com.solravo.pfqg.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.commonsdk.utils.EncryptUtil;
import com.solravo.libs.callkit.CallSDK;
import com.solravo.news.mvp.model.entity.Splash;
import com.solravo.news.utils.AgreementUtils;
import com.solravo.news.utils.CacheKey;
import com.solravo.news.utils.UserUtil;
import com.solravo.news.utils.Utils;
import com.solravo.pfqg.R;
import com.solravo.pfqg.di.component.DaggerSplashComponent;
import com.solravo.pfqg.di.module.SplashModule;
import com.solravo.pfqg.mvp.contract.SplashContract;
import com.solravo.pfqg.mvp.presenter.SplashPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 描述：启屏页
 */
@Route(path = "/app/SplashActivity")
public class SplashActivity extends DzBaseActivity<SplashPresenter> implements SplashContract.View {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Countdown seconds shown on tv_splash_time; each interval tick decrements it and reaching 0
     * triggers navMain. It is never reset, so the countdown runs once per activity instance.
     */
    private int count = 3;
@BindView(R.id.tv_splash_time) TextView tv_splash_time;
@BindView(R.id.iv_bg) ImageView iv_bg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the SplashModule's view, then fills
        // mPresenter and mErrorHandler through SplashActivity_MembersInjector.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Switches the window to full screen before returning the layout id for inflation.
        QMUIDisplayHelper.setFullScreen(this);
        return R.layout.activity_splash;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the creation time in milliseconds under the tag "Displayed".
        Log.i("Displayed", "splash  onCreate    " + System.currentTimeMillis());
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Until the agreement is accepted nothing is initialised: the first listener runs setup,
        // while the second reports the process kill to MobclickAgent and exits the app.
        if (!AgreementUtils.agreed()) {
            AgreementUtils.showAgreement(this,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setup();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobclickAgent.onKillProcess(SplashActivity.this.getApplicationContext());
                            ArmsUtils.exitApp();
                        }
                    });
        } else {
            setup();
        }

    }



    /**
     * Reached only after the agreement is accepted, so a user who declines never gets SDK
     * initialisation or a splash request.
     */
    private void setup() {
// 首次启动初始化
// 1.获取设备作为用户ID
        String uid = Hawk.get(CacheKey.APP_DEVICE_ID, "");
        // An empty stored value means no ID has been saved yet; a saved ID is kept across
        // launches. Order of preference: ANDROID_ID, else the OAID hashed with
        // EncryptUtil.makeMD5, else a random UUID with hyphens stripped (32 hex characters).
        if (uid.length() == 0) {
            String androidId = Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId)) {
                Hawk.put(CacheKey.APP_DEVICE_ID, androidId);
            } else {
                // The OAID lookup is asynchronous, so the ID is stored from the callback, possibly
                // after the SDK initialisation and splash request below have already started.
                UMConfigure.getOaid(this.getApplicationContext(), new OnGetOaidListener() {
                    @Override
                    public void onGetOaid(String oaid) {
                        if (TextUtils.isEmpty(oaid)) {
                            Hawk.put(CacheKey.APP_DEVICE_ID, UUID.randomUUID().toString().replaceAll("-", ""));
                        } else {
                            Hawk.put(CacheKey.APP_DEVICE_ID, EncryptUtil.makeMD5(oaid));
                        }
                    }
                });
            }
        }
        AgreementUtils.initMobSDK();
        AgreementUtils.initCallSDK(this.getApplication());
        UMConfigure.init(this.getApplicationContext(),UMConfigure.DEVICE_TYPE_PHONE,null);

        // Posts the splash request 100 ms later on the looper of the current (main) thread; the
        // view callbacks below handle its outcome.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSplash();

            }
        }, 100);
    }



    /**
     * 进入主界面；若从VOIP电话启动则直接关闭
     */
    private void navMain() {
        // When launched from a VoIP call, the activity just closes without login tracking or
        // opening the main screen.
        if (CallSDK.isLauncherFromVoip(getIntent())) {
            finish();
            return;
        }
        UserUtil.loginPoint();

        Utils.jumpMain(this);
        finish();
        // Runs after finish so the fade applies to the transition away from the splash screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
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
     * Holds the countdown subscription so a tap on the timer or onDestroy can stop it; clear()
     * disposes what it holds but leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void getSplashSuccess(Splash splash) {
        Hawk.put(CacheKey.GRAY_MODE,splash.getData().getUser_skin());

        // A null app_thumb skips the image and countdown and goes straight to navMain.
        if(splash.getData().getApp_thumb() != null){
            Glide.with(this).
                    load(splash.getData().getApp_thumb()).
                    transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // A failed image load starts no countdown, so the app moves on
                            // immediately; returning false lets Glide still notify the target of
                            // the failure.
                            navMain();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // The timer starts only once the image is ready. Trace with count 3:
                            // the text shows 3, ticks at 1 s, 2 s and 3 s set it to 2, 1 and 0,
                            // and the third tick calls navMain. take(count) ends the stream after
                            // those three ticks, and observeOn moves the interval's background
                            // ticks to the main thread for the view updates.
                            tv_splash_time.setVisibility(View.VISIBLE);
                            tv_splash_time.setText(String.valueOf(count));
                            disposables.add(Observable.interval(1, TimeUnit.SECONDS)
                                    .take(count)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long tick) throws Exception {
                                            tv_splash_time.setText(String.valueOf(--count));
                                            if (count == 0) {
                                                navMain();
                                            }

                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable error) throws Exception {
                                            // A stream error also ends the splash by going to the
                                            // main screen.
                                            navMain();
                                        }
                                    }));
                            // Returning false lets Glide go on to set the drawable into iv_bg with
                            // the cross-fade.
                            return false;
                        }
                    })
                    .into(iv_bg);

        } else {
            navMain();
        }
    }

    @Override
    public void getSpalshFailed() {
        // Failing to fetch splash data goes straight to the main screen.
        navMain();
    }

    @OnClick({R.id.tv_splash_time})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_splash_time:
                // Stops the pending countdown first so its last tick cannot call navMain a second
                // time.
                disposables.clear();
                navMain();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes the countdown so later ticks neither touch views nor call navMain after the
        // activity is gone.
        disposables.clear();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * This screen shows no loading indicator.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
