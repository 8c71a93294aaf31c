/*
 * Sends two kinds of DuibaService requests from outside the injection graph, taking the repository
 * manager, app manager and error handler from the app component of the given context. gotoDuiba
 * fetches an auto-login link for the current user and opens it in the web activity on top of the
 * current activity. addIntegral sends a points request for a news or share source and only logs
 * the outcome. Both methods subscribe immediately and always return null, so callers see the
 * result only through these side effects.
 */
package com.solravo.news.mvp.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.model.api.service.DuibaService;
import com.solravo.news.mvp.model.entity.Duiba;
import com.solravo.news.utils.NetworkHandler;
import com.solravo.news.utils.UserUtil;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * One instance per process, reached through getInstance. It holds the repository manager, app
 * manager and error handler taken from the app component.
 */
public class DuibaPresenter {

    /**
     * Set once in the private constructor and shared by every call on the single instance.
     */
    private IRepositoryManager mRepositoryManager;
    private static DuibaPresenter instance;
    private AppManager mAppManager;
    private RxErrorHandler mErrorHandler;

    /**
     * Each field is read from the app component, so the presenter works without being injected
     * itself.
     */
    private DuibaPresenter(Context context) {
        this.mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager();
        this.mAppManager = ArmsUtils.obtainAppComponentFromContext(context).appManager();
        this.mErrorHandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler();
    }

    /**
     * The first caller's context decides the instance, and later arguments are ignored. The
     * application context is used, so the instance is not built from an activity context.
     */
    public static DuibaPresenter getInstance(Context context) {
        if (instance == null) {
            instance = new DuibaPresenter(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Source codes for addIntegral; only SOURCE_NEWS and SOURCE_SHARE lead to a request.
     */
    public static final String SOURCE_VIDEO = "1";
    public static final String SOURCE_NEWS = "2";
    public static final String SOURCE_SHARE = "3";
    public static final String SOURCE_COMMENT = "4";


    public Observable<String> gotoDuiba() {
        // A logged-out user sends an empty id instead of skipping the request.
        String username = "";
        if (UserUtil.isLogin()) {
            username = UserUtil.getUserId();
        }
        mRepositoryManager.obtainRetrofitService(DuibaService.class)
                .getAutoLoginRequest(username)
                .compose(RxUtil.io_main())
                .compose(RxUtil.retry3_2())
                .subscribe(new Consumer<Duiba>(){
                    @Override
                    public void accept(Duiba entry) throws Exception {
                        // Only a response that passes the status check opens the page; any other
                        // response is dropped silently here.
                        if (NetworkHandler.checkStatus(entry)){
                            // Open the auto-login URL in the in-app web page
                            ARouter.getInstance().build("/news/WebActivity")
                                    .withString("url", entry.getData())
                                    .withInt("type", 1)
                                    .withBoolean("swipeBack", false)
                                    .navigation(mAppManager.getCurrentActivity());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shown as every failed request is
                        mErrorHandler.handleError(throwable);
                    }
                });
        // The request runs on its own subscription, so nothing is returned to chain on.
        return null;
    }

    public Observable<String> addIntegral(String source, String id, String infoid) {
        Observable<Duiba> observable = null;
        // For example, source "2" calls docontinue(id, infoid), "3" calls share(id, infoid), and
        // "1" or "4" returns null before any request is made.
        if (SOURCE_NEWS.equals(source)) {
            observable = mRepositoryManager.obtainRetrofitService(DuibaService.class).docontinue(id, infoid);
        } else if (SOURCE_SHARE.equals(source)) {
            observable = mRepositoryManager.obtainRetrofitService(DuibaService.class).share(id,infoid);
        } else {
            return null;
        }
        // Unlike gotoDuiba, failures go only to the log with tag duiba, so the user sees nothing.
        observable.compose(RxUtil.io_main())
                .compose(RxUtil.retry3_2())
                .subscribe(new Consumer<Duiba>(){
                    @Override
                    public void accept(Duiba entry) throws Exception {
                        if (NetworkHandler.checkStatus(entry)){
                            Timber.tag("duiba").i(entry.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Timber.tag("duiba").w(throwable);
                    }
                });
        return null;
    }

}
