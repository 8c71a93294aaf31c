/*
 * Feeds the profile tab three independent values: the points total, whether to show the
 * unread-consultation dot, and the law level name. Each method makes one model call, composes it
 * with RxUtil.simple for the view and subscribes with an ErrorHandleSubscriber. The three may be
 * called in any order and answer separately. Points and law level toast the server message on a
 * bad answer, while the message status never toasts and simply hides the dot.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.MyContract;
import com.solravo.news.mvp.model.entity2.Advice;
import com.solravo.news.mvp.model.entity2.Lawlevel;
import com.solravo.news.mvp.model.entity2.MessageStatus;
import com.solravo.news.mvp.model.entity2.Score;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the profile tab: my points, the unread-consultation dot and my law level.
 */
@FragmentScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView) {
        super(model, rootView);
    }

    public void getMyScore() {
        RxUtil.subscribe(this, mModel.getMyScore()
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Score>(mErrorHandler) {
                    @Override
                    public void onNext(Score score) {
                        // Both an accepted status and non-null data are needed before getScore is
                        // read. Otherwise the message is toasted with the application context,
                        // showScore is not called, and the old value stays.
                        if (NetworkHandler.checkStatus(score) && score.getData() != null) {
                            mRootView.showScore(score.getData().getScore());
                        } else {
                            ArmsUtils.makeText(mApplication, score.getMsg());
                        }
                    }
                });
    }

    /**
     * The dot shows while any consultation on the first page is unread (readed 0).
     */
    public void getMessageStatus() {
        RxUtil.subscribe(this, mModel.getMessageStatus()
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<MessageStatus>(mErrorHandler) {
                    @Override
                    public void onNext(MessageStatus status) {
                        // Starts false, so a rejected answer, missing data or an empty list all
                        // hide the dot without a toast.
                        boolean unread = false;
                        if (NetworkHandler.checkStatus(status) && status.getData() != null
                                && status.getData().getData() != null) {
                            // Example: readed values 1, 0, 1 stop the loop at the second item and
                            // show the dot, while 1, 1, 1 run to the end and hide it.
                            for (Advice.List advice : status.getData().getData()) {
                                if (advice.getReaded() == 0) {
                                    unread = true;
                                    break;
                                }
                            }
                        }
                        mRootView.showMessageStatus(unread);
                    }
                });
    }

    public void getMyLawlevel() {
        RxUtil.subscribe(this, mModel.getMyLawlevel()
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Lawlevel>(mErrorHandler) {
                    @Override
                    public void onNext(Lawlevel lawlevel) {
                        // Same rule as the points: only an accepted answer with data passes its
                        // name to the view. Anything else is toasted, and the view is left as it
                        // was.
                        if (NetworkHandler.checkStatus(lawlevel) && lawlevel.getData() != null) {
                            mRootView.getMyLawlevel(lawlevel.getData().getName());
                        } else {
                            ArmsUtils.makeText(mApplication, lawlevel.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
