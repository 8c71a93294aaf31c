/*
 * Feeds the lawyer tab through three requests. getIndex loads the banner menu of type TYPE_LXLS
 * and, on session codes 4000 or 4001, logs the user out and opens login. getCaseTypes loads the
 * case type list, and the view then calls getLawyerList with a type id to fill the grid. A failed
 * or empty case type list, like a failed lawyer list, ends in showLawyerList(null). Transport
 * errors in all three requests go to the injected RxErrorHandler without reaching onNext.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.core.Constants;
import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.LawyerContract;
import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.model.entity2.Lawyer;
import com.solravo.news.mvp.model.entity2.PageList;
import com.solravo.news.utils.NetworkHandler;
import com.solravo.news.utils.UserUtil;
import com.solravo.news.utils.Utils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the lawyer tab: the banner from the lawyer menu, the case types and the lawyers
 * of one type.
 */
@FragmentScope
public class LawyerPresenter extends BasePresenter<LawyerContract.Model, LawyerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The grid has no paging, so one page large enough for every lawyer of a type is asked for.
     */
    private static final String PAGE = "1";
    /**
     * The page number and size are sent as strings; with a size of 100, a type that has more
     * lawyers shows only its first 100.
     */
    private static final String PAGE_SIZE = "100";

    @Inject
    public LawyerPresenter(LawyerContract.Model model, LawyerContract.View rootView) {
        super(model, rootView);
    }

    // 律师菜单(横幅)
    public void getIndex() {
        RxUtil.subscribe(this, mModel.getIndex(Constants.MenuType.TYPE_LXLS)
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Index>(mErrorHandler) {
                    @Override
                    public void onNext(Index entry) {
                        // This overload also receives the view. A failed check with any code other
                        // than 4000 or 4001 leaves the banner as it was and shows nothing from
                        // this class.
                        if (NetworkHandler.checkStatus(entry, mRootView)) {
                            mRootView.showIndex(entry);
                        } else if ("4000".equals(entry.getCode()) || "4001".equals(entry.getCode())) {
                            // Same session handling as IndexPresenter.
                            ArmsUtils.makeText(mApplication, entry.getMsg());
                            // Logout runs before the jump to login, both on the view's activity,
                            // and both come after the message is toasted.
                            UserUtil.logout(mRootView.getActivity());
                            Utils.jumpLogin(mRootView.getActivity());
                        }
                    }
                });
    }

    // 案件类型
    public void getCaseTypes() {
        RxUtil.subscribe(this, mModel.getCaseTypes()
                        .compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Dict>(mErrorHandler) {
                    @Override
                    public void onNext(Dict dict) {
                        // The view loads the first type at once, so it only gets a non-empty list.
                        if (NetworkHandler.checkStatus(dict) && dict.getData() != null && !dict.getData().isEmpty()) {
                            mRootView.showCaseTypes(dict.getData());
                        } else {
                            // A failed reply and an empty list end up here alike, so the grid goes
                            // straight to its no-data state with no types to pick.
                            mRootView.showLawyerList(null);
                        }
                    }
                });
    }

    // 某类型的律师
    public void getLawyerList(String caseTypeId) {
        RxUtil.subscribe(this, mModel.getLawyerList(caseTypeId, PAGE, PAGE_SIZE)
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new ErrorHandleSubscriber<PageList<Lawyer.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PageList<Lawyer.ListBean> result) {
                        // null shows the no-data state.
                        if (NetworkHandler.checkStatus(result) && result.getData() != null) {
                            // The inner list is passed on as it is, so a successful reply whose
                            // data.data is null also reaches the view as null.
                            mRootView.showLawyerList(result.getData().getData());
                        } else {
                            mRootView.showLawyerList(null);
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
