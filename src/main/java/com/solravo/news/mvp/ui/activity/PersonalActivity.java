/*
 * Shows the user's profile (avatar, name, phone, ID card number, work unit, community) and lets
 * them change the avatar, pick a work unit from a tiered selection dialog, or open the password
 * reset screen. Data starts from UserUtil.getUser in initData, and the user's type id decides
 * which rows are shown. Edits go out through the presenter (uploadAvatar, modifyInfo), which
 * answers through onUploadAvatar and onModifyInfo; those update the stored user and the labels.
 * Work-unit levels are fetched on demand by loadGov, with a cache keyed by the parent id in front
 * of the network call.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.libs.callkit.CallSDK;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerPersonalComponent;
import com.solravo.news.di.module.PersonalModule;
import com.solravo.news.mvp.contract.PersonalContract;
import com.solravo.news.mvp.model.api2.Cache2;
import com.solravo.news.mvp.model.api2.UserService2;
import com.solravo.news.mvp.model.entity.User;
import com.solravo.news.mvp.model.entity2.DictCompany;
import com.solravo.news.mvp.model.entity2.Thumb;
import com.solravo.news.mvp.presenter.PersonalPresenter;
import com.solravo.news.mvp.ui.fragment.MyFragment;
import com.solravo.news.utils.NetworkHandler;
import com.solravo.news.utils.UserUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.po.pagerselector.AddressProvider;
import com.po.pagerselector.Item;
import com.po.pagerselector.PagerSelector;
import com.po.pagerselector.PagerSelectorBottomDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.rx_cache2.DynamicKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@Route(path = "/news/PersonalActivity")
public class PersonalActivity extends BasePhotoActivity<PersonalPresenter> implements PersonalContract.View {
    /**
     * Filled by PersonalActivity_MembersInjector; updateUser and onUploadAvatar use it to draw the
     * round avatar.
     */
    @Inject
    ImageLoader imageLoader;

    /**
     * mRepositoryManager and mErrorHandler are taken from the app component the first time loadGov
     * runs and then reused.
     */
    private IRepositoryManager mRepositoryManager;
    private QMUITipDialog mQMUITipDialog;
    private RxErrorHandler mErrorHandler;
    @BindView(R.id.personal_head)
    ImageView personalHead;//头像
    @BindView(R.id.tv_username)
    TextView tvUsername;//姓名
    @BindView(R.id.tv_mobile)
    TextView tvMobile;//电话
    @BindView(R.id.tv_id)
    TextView tvId;//身份证
    @BindView(R.id.personal_id_layout)
    LinearLayout personalIdLayout;//身份证布局
    @BindView(R.id.personal_id_line)
    ImageView personalIdLine;//身份证分界线
    @BindView(R.id.tv_company)
    TextView tvCompany;//工作单位
    @BindView(R.id.personal_company_layout)
    LinearLayout personalCompanyLayout;//企业布局
    @BindView(R.id.personal_company_line)
    ImageView personalCompanyLine;//企业分界线
    @BindView(R.id.tv_community)
    TextView tvCommunity;//所在社区
    @BindView(R.id.personal_community_layout)
    LinearLayout personalCommunityLayout;//所在社区
    @BindView(R.id.personal_community_line)
    ImageView personalCommunityLine;//所在社区分界线
    /**
     * Built on the first click on the company row and kept, so its listener and address provider
     * are set only once; later clicks only show it again.
     */
    private PagerSelectorBottomDialog mCompanyDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with a module bound to this view, and inject fills mPresenter and
        // imageLoader.
        DaggerPersonalComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Switches the status bar to light mode, then returns the layout used for this screen.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_personal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        User user = UserUtil.getUser();
        // Type id "1" shows only the community row, and "2" shows the ID card and company rows.
        // Any other value, null included, hides all three together with their divider lines.
        personalCommunityLayout.setVisibility("1".equals(user.getType_id()) ? View.VISIBLE : View.GONE);
        personalCommunityLine.setVisibility("1".equals(user.getType_id()) ? View.VISIBLE : View.GONE);
        personalIdLayout.setVisibility("2".equals(user.getType_id()) ? View.VISIBLE : View.GONE);
        personalIdLine.setVisibility("2".equals(user.getType_id()) ? View.VISIBLE : View.GONE);
        personalCompanyLayout.setVisibility("2".equals(user.getType_id()) ? View.VISIBLE : View.GONE);
        personalCompanyLine.setVisibility("2".equals(user.getType_id()) ? View.VISIBLE : View.GONE);
        // updateUser fills every label whatever its visibility, so hidden rows still hold text.
        updateUser(user);
    }

    @Override
    public void showLoading() {
        // The loading dialog is built once and reused by later calls.
        if (mQMUITipDialog == null) {
            mQMUITipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create(false);
        }
        mQMUITipDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading has never run.
        if (mQMUITipDialog != null) {
            mQMUITipDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Dispatch is by view id, so the ids listed in the annotation and the branches below must be
     * kept in step; an id with no branch does nothing.
     */
    @OnClick({R.id.iv_back, R.id.personal_head_layout, R.id.personal_name_layout, R.id.personal_mobile_layout,
            R.id.personal_id_layout, R.id.personal_company_layout, R.id.personal_community_layout,
            R.id.personal_repass_layout})
    public void onClick(View view) {
        // name, mobile, id card and community rows have no action
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.personal_head_layout) {//修改头像
            showPhotoPop(1);
        } else if (id == R.id.personal_company_layout) {//修改工作单位
            if (mCompanyDialog == null) {
                // The dialog asks its AddressProvider for one level at a time. Every level is
                // served by loadGov with the parent's id, and the first level with an empty id.
                mCompanyDialog = new PagerSelectorBottomDialog(this, 3);
                mCompanyDialog.setOnAddressSelectedListener(new PagerSelector.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(Item provinceItem, Item cityItem, Item countyItem, Item streetItem) {
                        // Only the county-level item is used: its id and name become the company
                        // and company_name entries sent to modifyInfo, and onModifyInfo reads the
                        // same two keys back.
                        Map<String, String> map = new HashMap<>();
                        map.put("company", countyItem.getId());
                        map.put("company_name", countyItem.getName());
                        mPresenter.modifyInfo(map);
                        // The dialog closes as soon as the request is handed to the presenter; the
                        // label changes only when onModifyInfo is called.
                        mCompanyDialog.dismiss();
                    }
                });
                mCompanyDialog.setAddressProvider(new AddressProvider() {
                    @Override
                    public void provideProvinces(AddressReceiver<Item> addressReceiver) {
                        // An empty parent id asks for the top level. The same id is also the cache
                        // key, so each parent's children are cached apart.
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
            // Shown on every click; only the first click builds it.
            mCompanyDialog.show();
        } else if (id == R.id.personal_repass_layout) {//修改密码
            ARouter.getInstance().build("/news/ResetPasswordActivity")
                    .withBoolean("fromPerson", true)
                    .withBoolean("swipeBack", true)//侧滑返回
                    .navigation(getContext());
        }
    }

    /**
     * Fetches the children of id and hands them to addressReceiver as Items. The request runs
     * through Cache2.getCompany, which wraps the UserService2 call and is keyed by DynamicKey(id),
     * so a parent fetched before may be answered from the cache.
     */
    private void loadGov(String id, AddressProvider.AddressReceiver addressReceiver) {
        if (mErrorHandler == null)
            mErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        if (mRepositoryManager == null)
            mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager();
        // Errors from the cache or the network go to mErrorHandler through ErrorHandleSubscriber;
        // only an emitted DictCompany reaches onNext.
        RxUtil.subscribe(mPresenter, mRepositoryManager.obtainCacheService(Cache2.class)
                .getCompany(mRepositoryManager.obtainRetrofitService(UserService2.class).getCompany(id), new DynamicKey(id))
                .compose(RxUtil.simple(this)), new ErrorHandleSubscriber<DictCompany>(mErrorHandler) {
            @Override
            public void onNext(DictCompany dictCompany) {
                // When the status check fails, the receiver is never called, so the dialog gets no
                // items for that level and the server's message is shown instead.
                if (NetworkHandler.checkStatus(dictCompany)) {
                    // Each Bean becomes one Item with its id, parent id and name, in server order;
                    // for example, three beans give a list of three Items.
                    List<Item> items = new ArrayList<>(dictCompany.getData().size());
                    for (DictCompany.Bean bean : dictCompany.getData()) {
                        Item item = new Item();
                        item.setId(bean.getId());
                        item.setPid(bean.getParentid());
                        item.setName(bean.getName());
                        items.add(item);
                    }
                    addressReceiver.send(items);
                } else {
                    ArmsUtils.makeText(PersonalActivity.this, dictCompany.getMsg());
                }
            }
        });
    }

    /**
     * Writes the user's fields into the labels and loads the avatar cropped to a circle; the same
     * default picture is used as placeholder, on error and as fallback.
     */
    private void updateUser(User user) {
        tvUsername.setText(user.getName());
        tvMobile.setText(user.getMobile());
        tvId.setText(user.getId_card_num());
        tvCompany.setText(user.getCompany());
        tvCommunity.setText(user.getCommunity());
        imageLoader.loadImage(this, CommonImageConfigImpl.builder().url(user.getAvatar()).isCropCircle(true).imageView(personalHead).placeholder(R.drawable.right_user_poto).errorPic(R.drawable.right_user_poto).fallback(R.drawable.right_user_poto).build());
    }

    @Override
    public void onUploadAvatar(Thumb thumb) {
        // Only the avatar is set on this new User before it goes to UserUtil.updataUserInfo. The
        // id and name sent to CallSDK are read back from UserUtil.getUser afterwards, so they come
        // from the stored user and not from this partial one.
        User user = new User();
        user.setAvatar(thumb.getData().getPath());
        UserUtil.updataUserInfo(user);
        User storedUser = UserUtil.getUser();
        CallSDK.refreshUserInfo(storedUser.getId(), storedUser.getName(), storedUser.getAvatar());//更新电话用户信息
        //发出更新用户头像、名字的事件
        EventBus.getDefault().post(new MyFragment.UpdateUserImg());
        // The new avatar is drawn straight from the returned path instead of running updateUser
        // again.
        imageLoader.loadImage(this, CommonImageConfigImpl.builder().url(thumb.getData().getPath()).isCropCircle(true).imageView(personalHead).placeholder(R.drawable.right_user_poto).errorPic(R.drawable.right_user_poto).fallback(R.drawable.right_user_poto).build());
    }

    @Override
    public void onModifyInfo(Map<String, String> params) {
        // Only a company change is applied here and other keys are ignored; the label and the
        // stored user both take the company and company_name values that the selection listener
        // put in.
        if (params.containsKey("company")) {
            User user = new User();
            user.setCompany_id(params.get("company"));
            user.setCompany(params.get("company_name"));
            tvCompany.setText(params.get("company_name"));
            UserUtil.updataUserInfo(user);
        }
    }

    @Override
    protected void takeCallback(List<String> outputList) {
        // Photos that were picked or taken go straight to upload; the resulting path comes back
        // through uploadCallback.
        upload(outputList);
    }

    @Override
    protected boolean isCompress() {
        return true;
    }

    @Override
    protected void uploadCallback(String path) {
        // The presenter answers through onUploadAvatar.
        mPresenter.uploadAvatar(path);
    }

    @Override
    public Context getContext() {
        // The activity itself is the view's Context, and it is also the context that ARouter
        // navigates from in onClick.
        return this;
    }
}
