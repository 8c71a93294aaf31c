/*
 * Collects a pre-registration form and, on Next, validates it and opens RegisterActivity through
 * ARouter with the answers in a map. The first question is a two-item menu. Only its first item
 * reveals a group-type row. The chosen group then reveals either a community row (a two-level
 * picker) or a company row (a three-level picker) plus an ID number row. Each choice is kept as a
 * String tag on its TextView, and the Next branch of onClick reads those tags back. Group types
 * arrive later from the presenter in showUserType. The picker dialogs fetch each level on demand
 * through loadGov or loadCommunity, which wrap the network call in a cache keyed by parent id.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerRegisterPreComponent;
import com.solravo.news.mvp.contract.RegisterPreContract;
import com.solravo.news.mvp.model.api2.Cache2;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.model.entity2.DictCompany;
import com.solravo.news.mvp.presenter.RegisterPrePresenter;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.po.pagerselector.AddressProvider;
import com.po.pagerselector.Item;
import com.po.pagerselector.PagerSelector;
import com.po.pagerselector.PagerSelectorBottomDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import io.rx_cache2.DynamicKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/news/RegisterPreActivity")
public class RegisterPreActivity extends DzBaseActivity<RegisterPrePresenter> implements RegisterPreContract.View {

    /**
     * Its tag is "" until a choice is made, then "1" for the first menu item or "0" for the
     * second.
     */
    @BindView(R.id.tv_lxq)
    TextView tvLxq;
    /**
     * Visible only while tvLxq's tag is "1".
     */
    @BindView(R.id.layout_type)
    LinearLayout layoutType;
    /**
     * Its tag holds an id from mGroupIds. The values "1" and "2" decide which follow-up rows are
     * shown and which fields Next requires.
     */
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.layout_company)
    LinearLayout layoutCompany;
    /**
     * Its tag holds the id of the third-level item picked in mCompanyDialog.
     */
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.layout_id)
    LinearLayout layoutId;
    /**
     * Its text is read and trimmed on Next. It is required only when the group type is "2".
     */
    @BindView(R.id.tv_id)
    TextView tvId;
    /**
     * Its tag holds the second-level id from mCommunityDialog. initData never sets this tag, so it
     * is null before a pick, which TextUtils.isEmpty also treats as empty.
     */
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.layout_community)
    LinearLayout layoutCommunity;

    /**
     * The four dialogs are built on first click and then reused, so each one keeps its listeners
     * and picker state across openings.
     */
    private QMUIDialog mLXQDialog;
    private QMUIDialog mGroupDialog;
    /**
     * mGroupItems (labels) and mGroupIds are parallel arrays indexed together. A null mGroupItems
     * means the group types have not loaded yet.
     */
    private String[] mGroupItems;
    private String[] mGroupIds;
    private PagerSelectorBottomDialog mCompanyDialog;
    private PagerSelectorBottomDialog mCommunityDialog;
    /**
     * mErrorHandler and mRepositoryManager are fetched from the app component on the first picker
     * load and reused after that.
     */
    private RxErrorHandler mErrorHandler;
    private IRepositoryManager mRepositoryManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; this must happen before any click, since the menu callbacks call
        // mPresenter.getUserType().
        DaggerRegisterPreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_register_pre;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Empty tags mean "not chosen". Next rejects them with TextUtils.isEmpty, and they match
        // none of the "0", "1" or "2" comparisons, so no dependent row is shown for them.
        tvLxq.setTag("");
        tvGroup.setTag("");
        tvCompany.setTag("");
    }

    /**
     * No loading indicator is shown for this screen's requests.
     */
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
     * One handler serves all six clickable views and dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.layout_lxq, R.id.layout_type, R.id.layout_company, R.id.layout_community, R.id.tv_next})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.layout_lxq) {
            if (mLXQDialog == null) {
                final String[] items = new String[]{"是", "否"};
                mLXQDialog = new QMUIDialog.MenuDialogBuilder(this)
                        .addItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tvLxq.setText(items[which]);
                                // Stores 1 - which: the first item (which = 0) gives "1" and the
                                // second gives "0". Next returns early on "0".
                                tvLxq.setTag(String.valueOf(1 - which));
                                if (which == 0) {
                                    // Group types are requested only once. The reply fills
                                    // mGroupItems later in showUserType, so a tap on the type row
                                    // before then only shows a toast.
                                    if (mGroupItems == null) {
                                        mPresenter.getUserType();
                                    }
                                    layoutType.setVisibility(View.VISIBLE);
                                    // Switching back to the first item restores the rows for a
                                    // group chosen earlier, for example "2" brings back the
                                    // company and ID rows.
                                    if ("2".equals(tvGroup.getTag())) {
                                        layoutCompany.setVisibility(View.VISIBLE);
                                        layoutId.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(tvGroup.getTag())) {
                                        layoutCommunity.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Hides every dependent row but leaves their tags set. Next
                                    // ignores them anyway because is_lx is "0".
                                    layoutType.setVisibility(View.GONE);
                                    layoutCompany.setVisibility(View.GONE);
                                    layoutId.setVisibility(View.GONE);
                                    layoutCommunity.setVisibility(View.GONE);
                                }
                                dialog.dismiss();
                            }
                        })
                        .create();
            }
            mLXQDialog.show();
        } else if (viewId == R.id.layout_type) {
            // Without loaded group types there is nothing to list, so the user is asked to retry
            // later.
            if (mGroupItems == null) {
                ArmsUtils.makeText(this, "获取失败，请稍后重试");
                return;
            }
            if (mGroupDialog == null) {
                mGroupDialog = new QMUIDialog.MenuDialogBuilder(this)
                        .addItems(mGroupItems, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tvGroup.setText(mGroupItems[which]);
                                tvGroup.setTag(mGroupIds[which]);
                                // Id "2" shows the company and ID rows, and "1" shows the
                                // community row. Any other id hides all three, so Next sends only
                                // is_lx and type.
                                if ("2".equals(mGroupIds[which])) {
                                    layoutCompany.setVisibility(View.VISIBLE);
                                    layoutId.setVisibility(View.VISIBLE);
                                } else {
                                    layoutCompany.setVisibility(View.GONE);
                                    layoutId.setVisibility(View.GONE);
                                }
                                if ("1".equals(tvGroup.getTag())) {
                                    layoutCommunity.setVisibility(View.VISIBLE);
                                } else {
                                    layoutCommunity.setVisibility(View.GONE);
                                }
                                dialog.dismiss();
                            }
                        })
                        .create();
            }
            mGroupDialog.show();
        } else if (viewId == R.id.layout_company) {
            if (mCompanyDialog == null) {
                // A three-level picker, so the street argument of the listener goes unused. The
                // text joins three names, for example "P-C-D", while the tag keeps only the county
                // id.
                mCompanyDialog = new PagerSelectorBottomDialog(this, 3);
                //设置监听器以处理各级地址选择完成时的事件
                mCompanyDialog.setOnAddressSelectedListener(new PagerSelector.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(Item province, Item city, Item county, Item street) {
                        tvCompany.setText(province.getName() + "-" + city.getName() + "-" + county.getName());
                        tvCompany.setTag(county.getId());
                        mCompanyDialog.dismiss();
                    }
                });

                //设置数据回调以加载各级地址数据
                mCompanyDialog.setAddressProvider(new AddressProvider() {
                    // Every level calls loadGov with its parent's id. The top level uses "" as the
                    // parent.
                    @Override
                    public void provideProvinces(AddressReceiver<Item> addressReceiver) {
                        loadGov("", addressReceiver);

                    }

                    @Override
                    public void provideCitiesWith(String provinceId, AddressReceiver<Item> addressReceiver) {
                        loadGov(provinceId, addressReceiver);
                    }

                    @Override
                    public void provideCountiesWith(String cityId, AddressReceiver<Item> addressReceiver) {
                        loadGov(cityId, addressReceiver);

                    }

                    @Override
                    public void provideStreetsWith(String countyId, AddressReceiver<Item> addressReceiver) {
                        loadGov(countyId, addressReceiver);

                    }
                });
            }
            mCompanyDialog.show();
        } else if (viewId == R.id.layout_community) {
            if (mCommunityDialog == null) {
                // A two-level picker: the text shows "province-city" and the tag keeps the city
                // id.
                mCommunityDialog = new PagerSelectorBottomDialog(this, 2);
                //设置监听器以处理各级地址选择完成时的事件
                mCommunityDialog.setOnAddressSelectedListener(new PagerSelector.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(Item province, Item city, Item county, Item street) {
                        tvCommunity.setText(province.getName() + "-" + city.getName());
                        tvCommunity.setTag(city.getId());
                        mCommunityDialog.dismiss();
                    }
                });

                //设置数据回调以加载各级地址数据
                mCommunityDialog.setAddressProvider(new AddressProvider() {
                    @Override
                    public void provideProvinces(AddressReceiver<Item> addressReceiver) {
                        loadCommunity("", addressReceiver);

                    }

                    @Override
                    public void provideCitiesWith(String provinceId, AddressReceiver<Item> addressReceiver) {
                        loadCommunity(provinceId, addressReceiver);
                    }

                    @Override
                    public void provideCountiesWith(String cityId, AddressReceiver<Item> addressReceiver) {
                        loadCommunity(cityId, addressReceiver);

                    }

                    @Override
                    public void provideStreetsWith(String countyId, AddressReceiver<Item> addressReceiver) {
                        loadCommunity(countyId, addressReceiver);

                    }
                });
            }
            mCommunityDialog.show();
        } else if (viewId == R.id.tv_next) {
            // Validation runs in screen order and stops at the first missing field with a toast.
            // Keys are added to the map only after their value passes.
            Map<String, Object> map = new HashMap<>();
            String is_lx = (String) tvLxq.getTag();
            if (TextUtils.isEmpty(is_lx)) {
                ArmsUtils.makeText(this, "请选择是否属于历下区");
                return;
            }
            map.put("is_lx", is_lx);
            // Answering with the second menu item skips every other field, so the map holds only
            // is_lx = "0".
            if ("0".equals(is_lx)) {
                gotoNext(map);
                return;
            }
            String type = (String) tvGroup.getTag();
            if (TextUtils.isEmpty(type)) {
                ArmsUtils.makeText(this, "请选择所属群体");
                return;
            }
            map.put("type", type);
            // Type "1" requires a community, and type "2" requires a company and an ID number. Any
            // other type passes with just is_lx and type.
            if ("1".equals(type)) {
                String community = (String) tvCommunity.getTag();
                if (TextUtils.isEmpty(community)) {
                    ArmsUtils.makeText(this, "请选择所属社区");
                    return;
                }
                map.put("community", community);
            } else if ("2".equals(type)) {
                String company = (String) tvCompany.getTag();
                if (TextUtils.isEmpty(company)) {
                    ArmsUtils.makeText(this, "请选择所属单位");
                    return;
                }
                map.put("company", company);
                // Only emptiness is checked after trimming. The format of the ID number is not
                // validated here.
                String id_card_num = tvId.getText().toString().trim();
                if (TextUtils.isEmpty(id_card_num)) {
                    ArmsUtils.makeText(this, "请填写身份证号码");
                    return;
                }
                map.put("id_card_num", id_card_num);
            }

            gotoNext(map);
        }
    }

    /**
     * Passes the whole map as one object extra under "map", with swipeBack set to true for
     * RegisterActivity.
     */
    private void gotoNext(Map<String, Object> map) {
        ARouter.getInstance().build("/news/RegisterActivity")
                .withBoolean("swipeBack", true)
                .withObject("map", map)
                .navigation(this);
    }

    @Override
    public void showUserType(Dict userType) {
        // Rebuilds both arrays from the reply, copying name and id at the same index. An empty
        // list leaves non-null empty arrays, so the type row then opens an empty menu instead of
        // the retry toast.
        List<Dict.Bean> beanList = userType.getData();
        mGroupItems = new String[beanList.size()];
        mGroupIds = new String[beanList.size()];
        for (int i = 0; i < beanList.size(); i++) {
            Dict.Bean bean = beanList.get(i);
            mGroupItems[i] = bean.getName();
            mGroupIds[i] = bean.getId();
        }
    }

    /**
     * Loads the children of parentId for the company picker, with "" for the top level. It
     * converts each DictCompany.Bean into an Item (id, parent id, name) and sends the list to the
     * picker's receiver.
     */
    private void loadGov(String parentId, AddressProvider.AddressReceiver<Item> addressReceiver) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        }
        if (mRepositoryManager == null) {
            mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager();
        }

        // The network call is wrapped by the cache service under DynamicKey(parentId), so each
        // parent id is cached separately. Empty "" is the key for the top level.
        RxUtil.subscribe(mPresenter, mRepositoryManager
                .obtainCacheService(Cache2.class)
                .getCompany(mRepositoryManager.obtainRetrofitService(UserService2.class)
                        .getCompany(parentId), new DynamicKey(parentId))
                .compose(RxUtil.simple(this)), new ErrorHandleSubscriber<DictCompany>(mErrorHandler) {
            @Override
            public void onNext(DictCompany data) {
                // When the status check fails, the server message is shown and
                // addressReceiver.send is never called for that level.
                if (NetworkHandler.checkStatus(data)) {
                    List<Item> list = new ArrayList<>(data.getData().size());
                    for (DictCompany.Bean bean : data.getData()) {
                        Item item = new Item();
                        item.setId(bean.getId());
                        item.setPid(bean.getParentid());
                        item.setName(bean.getName());
                        list.add(item);
                    }
                    addressReceiver.send(list);
                } else {
                    ArmsUtils.makeText(RegisterPreActivity.this, data.getMsg());
                }
            }
        });
    }

    /**
     * Works like loadGov but calls the getCommunity endpoint and cache entry, so community and
     * company levels are cached apart even for the same parent id.
     */
    private void loadCommunity(String parentId, AddressProvider.AddressReceiver<Item> addressReceiver) {
        if (mErrorHandler == null) {
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        }
        if (mRepositoryManager == null) {
            mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager();
        }

        // DynamicKey(parentId) gives each parent id its own cache entry here as well, with "" as
        // the top level.
        RxUtil.subscribe(mPresenter, mRepositoryManager
                .obtainCacheService(Cache2.class)
                .getCommunity(mRepositoryManager.obtainRetrofitService(UserService2.class)
                        .getCommunity(parentId), new DynamicKey(parentId))
                .compose(RxUtil.simple(this)), new ErrorHandleSubscriber<DictCompany>(mErrorHandler) {
            @Override
            public void onNext(DictCompany data) {
                // On a failed status only the message is shown and the picker receives no list for
                // this level.
                if (NetworkHandler.checkStatus(data)) {
                    List<Item> list = new ArrayList<>(data.getData().size());
                    for (DictCompany.Bean bean : data.getData()) {
                        Item item = new Item();
                        item.setId(bean.getId());
                        item.setPid(bean.getParentid());
                        item.setName(bean.getName());
                        list.add(item);
                    }
                    addressReceiver.send(list);
                } else {
                    ArmsUtils.makeText(RegisterPreActivity.this, data.getMsg());
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }
}
