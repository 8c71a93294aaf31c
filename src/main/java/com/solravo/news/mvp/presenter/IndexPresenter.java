/*
 * Loads the index page for a menu type, changes the item types of some sections by their position,
 * and gives the result to the view. getIndex shows loading and subscribes through RxUtil.subscribe
 * bound to this presenter. On a passing status, menu type "1" or "2" picks the rewrite that runs
 * before showIndex. Codes "4000" and "4001" log the user out and send them to login instead. The
 * four injected fields are set by the factory after the constructor runs, and onDestroy clears
 * them.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.IndexContract;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.utils.NetworkHandler;
import com.solravo.news.utils.UserUtil;
import com.solravo.news.utils.Utils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per fragment-scoped component.
 */
@FragmentScope
public class IndexPresenter extends BasePresenter<IndexContract.Model, IndexContract.View> {

    /**
     * Field-injected, so it is still null inside the constructor and can only be used once the
     * factory has set it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Model and view come through constructor injection and are stored by BasePresenter as mModel
     * and mRootView.
     */
    @Inject
    public IndexPresenter(IndexContract.Model model, IndexContract.View rootView) {
        super(model, rootView);
    }

    /**
     * menutype "1" gets the main-page rewrite and "2" the pfxx rewrite; any other value is shown
     * with its server types unchanged.
     */
    public void getIndex(String menutype) {
        // doFinally hides the loader on success, error or disposal, so every showLoading has a
        // matching hideLoading.
        mRootView.showLoading();
        RxUtil.subscribe(this, mModel.getIndex(menutype)
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new ErrorHandleSubscriber<Index>(mErrorHandler) {
                    @Override
                    public void onNext(Index entry) {
                        // The rewrite changes entry in place, so showIndex gets the same object
                        // with its updated item types.
                        if (NetworkHandler.checkStatus(entry, mRootView)) {
                            if ("1".equals(menutype)) {
                                makeItem4Main(entry);
                            } else if ("2".equals(menutype)) {
                                makeItem4PFXX(entry);
                            }
                            mRootView.showIndex(entry);
                        } else if ("4000".equals(entry.getCode()) || "4001".equals(entry.getCode())) {
                            // The message is shown first, then the user is logged out before the
                            // jump, so the login screen opens with the session already cleared.
                            ArmsUtils.makeText(mApplication, entry.getMsg());
                            UserUtil.logout(mRootView.getActivity());
                            Utils.jumpLogin(mRootView.getActivity());
                        }
                    }
                });
    }


    // Assigns item types by their position in the menu
    private void makeItem4Main(Index entry){
        // Every menu section is rewritten here; nothing stops after the first one.
        for (Index.IndexBean indexBean: entry.getData()) {
            // The constant is on the left, so a null type matches nothing instead of throwing.
            if ("menu".equals(indexBean.getData().getType())) {
                List<Index.Item> menuItems = indexBean.getItems();
                // Types are assigned by index: 0 pfxx, 1 lxlv, 2 list. In a four-item menu, the
                // fourth item keeps its server type.
                for (int i =0;i<menuItems.size();i++) {
                    if (i == 0) {
                        menuItems.get(i).setType("pfxx");
                    } else if (i == 1) {
                        menuItems.get(i).setType("lxlv");
                    } else if (i == 2) {
                        menuItems.get(i).setType("list");
                    }
                }
            } else if ("pfdk".equals(indexBean.getData().getType())) {
                // Unlike menu items, every item in a pfdk section gets the same type, whatever its
                // position.
                List<Index.Item> pfdkItems = indexBean.getItems();
                for (int i =0;i<pfdkItems.size();i++) {
                    pfdkItems.get(i).setType("pfdk");
                }
            }
        }
    }

    // Assigns item types by position in the first menu only
    private void makeItem4PFXX(Index entry){
        for (Index.IndexBean indexBean: entry.getData()) {
            if ("menu".equals(indexBean.getData().getType())) {
                List<Index.Item> menuItems = indexBean.getItems();
                // Index 0 to 4 map to mrdt, mnks, pfks, zsdy and pfbk. A sixth item keeps its
                // server type.
                for (int i =0;i<menuItems.size();i++) {
                    if (i == 0) {
                        menuItems.get(i).setType("mrdt");
                    } else if ( i == 1) {
                        menuItems.get(i).setType("mnks");
                    } else if (i == 2) {
                        menuItems.get(i).setType("pfks");
                    }else if (i == 3) {
                        menuItems.get(i).setType("zsdy");
                    }else if (i == 4) {
                        menuItems.get(i).setType("pfbk");
                    }
                }
                // Sections before the first menu are passed over with no change, and the loop ends
                // here, so later menus keep their server types.
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy drops the references held by this fragment-scoped
        // object. Any call made after this point that uses them would find null.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }


    String json = "[{\"type\":\"web\",\"func\":\"web\",\"id\":58,\"catid\":40,\"title\":\"全市公安机关烟花爆竹禁放工作开展如何？这场发布会为你详解\",\"thumb\":\"http://media.example/upload/content/2021/02/6021f0cca4767.jpg\",\"thumbUrl\":\"http://media.example/upload/content/2021/02/6021f0cca4767.jpg\",\"url\":\"https://live.example/live/merge/detail/1578?ajn=1\",\"funcstr\":58,\"inputtime\":\"2021-02-09\",\"collect\":null},{\"type\":\"web\",\"func\":\"web\",\"id\":59,\"catid\":40,\"title\":\"小姜说法厅（2）民法典首创“居住权”，给你的“安居”带来哪些新变化？\",\"thumb\":\"http://media.example/upload/content/2021/02/6021f03f162a2.jpg\",\"thumbUrl\":\"http://media.example/upload/content/2021/02/6021f03f162a2.jpg\",\"url\":\"https://news.example/p/7847789.html\",\"funcstr\":59,\"inputtime\":\"2021-02-09\",\"collect\":null},{\"type\":\"web\",\"func\":\"web\",\"id\":50,\"catid\":40,\"title\":\"小姜说“法”厅（1）离婚冷静期让“冲动离婚”冷静下来\",\"thumb\":\"http://media.example/upload/content/2021/01/600fca747f2a3.jpg\",\"thumbUrl\":\"http://media.example/upload/content/2021/01/600fca747f2a3.jpg\",\"url\":\"https://news.example/p/7742812.html\",\"funcstr\":50,\"inputtime\":\"2021-01-26\",\"collect\":null},{\"type\":\"web\",\"func\":\"web\",\"id\":48,\"catid\":62,\"title\":\"正风反腐就在我们身边\",\"thumb\":\"http://media.example/upload/content/2021/01/600a934c726c6.png\",\"thumbUrl\":\"http://media.example/upload/content/2021/01/600a934c726c6.png\",\"url\":\"http://www.xinhuanet.com/legal/2021-01/22/c_1127011255.htm\",\"funcstr\":48,\"inputtime\":\"2021-01-22\",\"collect\":null},{\"type\":\"web\",\"func\":\"web\",\"id\":47,\"catid\":40,\"title\":\"岁末年初如何做好安全生产工作 济南五部门这样回答\",\"thumb\":\"http://media.example/upload/content/2021/01/60052cae2807d.png\",\"thumbUrl\":\"http://media.example/upload/content/2021/01/60052cae2807d.png\",\"url\":\"https://live.example/live/merge/detail/1514?ajn=1\",\"funcstr\":47,\"inputtime\":\"2021-01-18\",\"collect\":null},{\"type\":\"web\",\"func\":\"web\",\"id\":46,\"catid\":40,\"title\":\"国家税务总局通报两起虚开电子普票案件\",\"thumb\":\"http://media.example/upload/content/2021/01/60015409eb6cf.jpg\",\"thumbUrl\":\"http://media.example/upload/content/2021/01/60015409eb6cf.jpg\",\"url\":\"http://www.legaldaily.com.cn/video/content/2021-01/14/content_8407359.htm\",\"funcstr\":46,\"inputtime\":\"2021-01-15\",\"collect\":null},{\"type\":\"web\",\"func\":\"web\",\"id\":45,\"catid\":53,\"title\":\"多地出台新规 严管教育培训机构“预付费”\",\"thumb\":\"http://media.example/upload/content/2021/01/6001534da3cb3.jpg\",\"thumbUrl\":\"http://media.example/upload/content/2021/01/6001534da3cb3.jpg\",\"url\":\"http://www.legaldaily.com.cn/video/content/2021-01/14/content_8407462.htm\",\"funcstr\":45,\"inputtime\":\"2021-01-15\",\"collect\":null},{\"type\":\"web\",\"func\":\"web\",\"id\":44,\"catid\":62,\"title\":\"山东《电子劳动合同》发布上线\",\"thumb\":\"http://media.example/upload/content/2021/01/600152b775ace.jpg\",\"thumbUrl\":\"http://media.example/upload/content/2021/01/600152b775ace.jpg\",\"url\":\"http://www.legaldaily.com.cn/video/content/2021-01/14/content_8407423.htm\",\"funcstr\":44,\"inputtime\":\"2021-01-15\",\"collect\":null},{\"type\":\"web\",\"func\":\"web\",\"id\":42,\"catid\":40,\"title\":\"《民法典》-完善法律规定 让“保理”有法可依\",\"thumb\":\"http://media.example/upload/content/2021/01/5ff8310815198.png\",\"thumbUrl\":\"http://media.example/upload/content/2021/01/5ff8310815198.png\",\"url\":\"http://www.legaldaily.com.cn/video/content/2021-01/06/content_8400078.htm\",\"funcstr\":42,\"inputtime\":\"2021-01-08\",\"collect\":null},{\"type\":\"web\",\"func\":\"web\",\"id\":41,\"catid\":40,\"title\":\"《民法典七字歌》\",\"thumb\":\"http://media.example/upload/content/2021/01/5ff5732e7664a.jpg\",\"thumbUrl\":\"http://media.example/upload/content/2021/01/5ff5732e7664a.jpg\",\"url\":\"http://www.legaldaily.com.cn/video/content/2021-01/06/content_8399658.htm\",\"funcstr\":41,\"inputtime\":\"2021-01-06\",\"collect\":null},{\"type\":\"web\",\"func\":\"web\",\"id\":40,\"catid\":40,\"title\":\"广州《民法典》实施第一案 孩子35楼扔矿泉水 家长赔10万\",\"thumb\":\"http://media.example/upload/content/2021/01/5ff571b7520bd.jpg\",\"thumbUrl\":\"http://media.example/upload/content/2021/01/5ff571b7520bd.jpg\",\"url\":\"http://www.legaldaily.com.cn/video/content/2021-01/05/content_8398934.htm\",\"funcstr\":40,\"inputtime\":\"2021-01-06\",\"collect\":null},{\"type\":\"web\",\"func\":\"web\",\"id\":39,\"catid\":40,\"title\":\"《中华人民共和国国家赔偿法》颁布实施二十五周年典型案例新闻发布会\",\"thumb\":\"http://media.example/upload/content/2021/01/5ff57142ba948.jpg\",\"thumbUrl\":\"http://media.example/upload/content/2021/01/5ff57142ba948.jpg\",\"url\":\"http://www.legaldaily.com.cn/video/content/2021-01/06/content_8400158.htm\",\"funcstr\":39,\"inputtime\":\"2021-01-06\",\"collect\":null},{\"type\":\"web\",\"func\":\"web\",\"id\":38,\"catid\":40,\"title\":\"【“十三五”成就巡礼】开启法治中国建设新局面\",\"thumb\":\"http://media.example/upload/content/2020/12/5fed8d96a7be5.jpg\",\"thumbUrl\":\"http://media.example/upload/content/2020/12/5fed8d96a7be5.jpg\",\"url\":\"https://mp.weixin.qq.com/s/W-T3BFP3pFsOW30FLMSMRQ\",\"funcstr\":38,\"inputtime\":\"2020-12-31\",\"collect\":null}]";
}
