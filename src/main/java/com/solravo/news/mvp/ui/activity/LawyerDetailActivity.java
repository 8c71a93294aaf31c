/*
 * Shows one lawyer's profile, loaded by id, with actions to favourite, start a video call, post a
 * question and dial. initView injects id, pfdk and online, and initData then requests the detail
 * from the presenter and sets the buttons. The presenter answers through showLawyerDetail, which
 * fills the texts, case-type tags and avatar and stores the phone number. onClick sends favourites
 * to the presenter, asks for confirmation before routing to the call screen, and routes directly
 * to the question screen. When pfdk is true, the action buttons and the favourite icon are hidden.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerLawyerDetailComponent;
import com.solravo.news.mvp.contract.LawyerDetailContract;
import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.model.entity2.Lawyer;
import com.solravo.news.mvp.presenter.LawyerDetailPresenter;
import com.solravo.news.utils.ResourcesCache;
import com.solravo.news.utils.Utils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 *  律师详情
 *
 */
@Route(path = "/news/LawyerDetailActivity")
public class LawyerDetailActivity extends DzBaseActivity<LawyerDetailPresenter> implements LawyerDetailContract.View {

   /**
    * Taken from the app component in initData, before the detail request, so showLawyerDetail can
    * use it.
    */
   private ImageLoader mImageLoader;
   @BindView(R.id.lawyer_detail_fav_img)
    ImageView lawyerDetailFavImg;
   @BindView(R.id.lawyer_detail_head_img)
    ImageView lawyerDetailHeadImg;
   @BindView(R.id.lawyer_detail_name_tv)
    TextView lawyerDetailNameTv;
   @BindView(R.id.lawyer_detail_year_tv)
    TextView lawyerDetailYearTv;
   @BindView(R.id.lawyer_detail_company_tv)
    TextView lawyerDetailCompanyTv;
   @BindView(R.id.lawyer_detail_type_layout)
    FlowLayout lawyerDetailTypeLayout;
   @BindView(R.id.lawyer_detail_desc_tv)
    TextView lawyerDetailDescTv;
   @BindView(R.id.lawyer_detail_video_btn)
    TextView lawyerDetailVideoBtn;
   @BindView(R.id.lawyer_detail_ask_btn)
    TextView lawyerDetailAskBtn;
   @BindView(R.id.lawyer_detail_phone_btn)
    TextView lawyerDetailPhoneBtn;
    /**
     * Lawyer id from the Intent; used for the detail request, favouriting, the call route and the
     * question route.
     */
    @Autowired()
    String id;
   /**
    * When true, initData hides the video, ask, phone and favourite controls.
    */
   @Autowired()
    boolean pfdk;
   /**
    * Read only when pfdk is false; it enables or disables the video button.
    */
   @Autowired()
    boolean online;
    /**
     * Built on the first video tap and reused on every later one.
     */
    private QMUIDialog mQMUIDialog;
    /**
     * Null until showLawyerDetail runs, so a phone tap before the detail arrives passes null to
     * diallPhone.
     */
    private String phone;
    /**
     * Binds this instance as the graph's view and injects mPresenter, which initData calls right
     * away.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLawyerDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Fills id, pfdk and online; this must run before initData reads them.
        ARouter.getInstance().inject(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_lawyer_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lets a long description scroll inside its own TextView.
        lawyerDetailDescTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Set before getLawyerDetail, so a response that arrives synchronously still finds a
        // loader in showLawyerDetail.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mPresenter.getLawyerDetail(id);
        if (pfdk){
            lawyerDetailVideoBtn.setVisibility(View.GONE);
            lawyerDetailAskBtn.setVisibility(View.GONE);
            lawyerDetailPhoneBtn.setVisibility(View.GONE);
            lawyerDetailFavImg.setVisibility(View.GONE);
        }else {
            // With online false, the button stays visible but disabled, so taps do not reach
            // onClick.
            lawyerDetailVideoBtn.setEnabled(online);
        }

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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Fills the screen from one lawyer record and keeps its phone number for the dial button.
     */
    @Override
    public void showLawyerDetail(Lawyer.DetailBean lawyerDetailBean) {
        this.phone = lawyerDetailBean.getPhone();
        lawyerDetailNameTv.setText(lawyerDetailBean.getName());
        // A work year of 8 shows as 从业8年.
        lawyerDetailYearTv.setText("从业"+lawyerDetailBean.getWork_year()+"年");
        lawyerDetailCompanyTv.setText(lawyerDetailBean.getCompany());
        lawyerDetailDescTv.setText(lawyerDetailBean.getDescription());
        // The icon is selected only when collect equals 1; 0 or any other value shows it
        // unselected.
        lawyerDetailFavImg.setSelected(1 == lawyerDetailBean.getCollect());
        List<Dict.Bean> caseTypeList = lawyerDetailBean.getCase_type();
        // A null or empty case-type list leaves the FlowLayout as it is.
        if (caseTypeList != null && !caseTypeList.isEmpty()){
            LayoutInflater inflater = LayoutInflater.from(this);
            // One params object is shared by every tag: wrap-content size with 4dp right and
            // bottom margins.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = ResourcesCache.getDp(4);
            layoutParams.bottomMargin = ResourcesCache.getDp(4);
            for (Dict.Bean bean :
                    caseTypeList) {
                // Inflated without a parent, so the layout's own root params are dropped and the
                // shared params apply.
                TextView tv = (TextView) inflater.inflate(R.layout.textview_casetype, null);
                tv.setText(bean.getName());
                lawyerDetailTypeLayout.addView(tv,layoutParams);
            }
        }

        // The avatar is cropped to a circle, and one drawable covers the placeholder, error and
        // fallback cases.
        mImageLoader.loadImage(this, CommonImageConfigImpl
                .builder()
                .url(lawyerDetailBean.getAvatar())
                .isCropCircle(true)
                .isCropCenter(true)
                .placeholder(R.drawable.right_user_poto)
                .errorPic(R.drawable.right_user_poto)
                .fallback(R.drawable.right_user_poto)
                .imageView(lawyerDetailHeadImg)
                .build());
    }

    /**
     * The icon is flipped locally, not reloaded, so it follows the presenter's success callbacks
     * one for one.
     */
    @Override
    public void onFavSuccess() {
        lawyerDetailFavImg.setSelected(!lawyerDetailFavImg.isSelected());
    }

    /**
     * Routes every tap on this screen by view id; the back arrow simply finishes.
     */
    @OnClick({R.id.iv_back, R.id.lawyer_detail_fav_img, R.id.lawyer_detail_video_btn, R.id.lawyer_detail_ask_btn, R.id.lawyer_detail_phone_btn})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.lawyer_detail_fav_img) {
            mPresenter.fav(id);
        } else if (viewId == R.id.lawyer_detail_video_btn) {
            // Built only once; later taps reuse the same dialog and the id it captured.
            if (mQMUIDialog == null){
                // A final copy is needed because the anonymous listener below reads it.
                final String fid = id;
                mQMUIDialog = new QMUIDialog.MessageDialogBuilder(this).setMessage("您要和律师视频连线吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {

                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).addAction("确认", new QMUIDialogAction.ActionListener() {

                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // Opens the call screen with the lawyer id under the key "id".
                                ARouter.getInstance().build("/news/CallActivity")
                                        .withString("id", fid)
                                        .navigation(LawyerDetailActivity.this);
                            }
                        }).create();
            }
            mQMUIDialog.show();
        } else if (viewId == R.id.lawyer_detail_ask_btn) {
            // The question screen receives the same id under the key "lawyer_id".
            ARouter.getInstance().build("/news/PostActivity")
                    .withString("lawyer_id", id)
                    .navigation(this);
        } else if (viewId == R.id.lawyer_detail_phone_btn) {
            // Dials the number stored by showLawyerDetail.
            Utils.diallPhone(this,phone);
        } else if (viewId == R.id.iv_back) {
            finish();
        }
    }
}
