/*
 * Opens the screen for a tapped item by converting the item's type or func string into a FuncEnum
 * constant, filling its bundle and navigating with ARouter. Each of the three nav overloads
 * catches any exception and only logs it through Timber, so an unknown code, a null code or a
 * routing failure leaves the user on the current screen.
 */
package com.solravo.news.utils;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.news.interceptor.LoginNavigationCallbackImpl;
import com.solravo.news.mvp.model.entity.News;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.presenter.DuibaPresenter;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class FuncNav {
    /**
     * Of these codes, nav(Index.Item) intercepts pfxx and lxlv and posts them as EventBus events
     * instead of routing them, as neither is a FuncEnum constant.
     */
    public static final String ACTION_JUMP_MRDT = "mrdt";
    public static final String ACTION_JUMP_MNKS = "mnks";
    public static final String ACTION_JUMP_PFKS = "pfks";
    public static final String ACTION_JUMP_LXLS = "lxlv";
    public static final String ACTION_JUMP_FLYZ = "flyz";
    public static final String ACTION_JUMP_PFXX = "pfxx";
    public static final String ACTION_JUMP_ZSDY = "zsdy";
    public static final String ACTION_JUMP_PFBK = "pfbk";
    public static final String ACTION_JUMP_LIST = "list";


    public static void nav(com.solravo.news.mvp.model.entity2.News.ListBean news, Context context){
        try {
            // valueOf throws IllegalArgumentException for a type with no matching constant, which
            // ends in the catch below.
            FuncEnum func = FuncEnum.valueOf(news.getType()).setBundle(news);
            ARouter.getInstance()
                    .build(func.getRoute())
                    .with(func.getBundle())
                    .navigation(context);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static void nav(News news, Context context){
        try {
            // Checked before valueOf because legalAidOnLine is not a FuncEnum constant and would
            // otherwise throw and only be logged.
            if ("legalAidOnLine".equals(news.getFunc())){
                DuibaPresenter.getInstance(context).gotoDuiba();
                return;
            }
            FuncEnum func = FuncEnum.valueOf(news.getFunc()).setBundle(news);
            // This overload alone passes a navigation callback to ARouter.
            ARouter.getInstance()
                    .build(func.getRoute())
                    .with(func.getBundle())
                    .navigation(context , new LoginNavigationCallbackImpl());
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static void nav(Index.Item news, Activity activity){
        try {
            if (ACTION_JUMP_PFXX.equals(news.getType())){
                EventBus.getDefault().post(new Index.JumpPFXX());
            } else if (ACTION_JUMP_LXLS.equals(news.getType())) {
                EventBus.getDefault().post(new Index.JumpLXLS());
            } else {
                FuncEnum func = FuncEnum.valueOf(news.getType()).setBundle(news);
                ARouter.getInstance()
                        .build(func.getRoute())
                        .with(func.getBundle())
                        .navigation(activity);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
