/*
 * Shows the account page: avatar, name, type, score and an unread dot, plus entries that open
 * other screens. initData fills the header from the stored user, or shows the default avatar when
 * no one is logged in. When the fragment becomes visible, or resumes while visible, a logged-in
 * user's score is requested, and for type "1" the message status too; the results arrive in
 * showScore and showMessageStatus. Event-bus handlers repaint the header when a User, an
 * UpdateUserImg or a LoginOut event is posted. Most click targets pass through checkLogin before
 * routing, and the level entry asks the presenter and shows the reply in a child fragment.
 */
package com.solravo.news.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.solravo.commonsdk.core.Constants;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerMyComponent;
import com.solravo.news.di.module.MyModule;
import com.solravo.news.mvp.contract.MyContract;
import com.solravo.news.mvp.model.entity.Login;
import com.solravo.news.mvp.model.entity.User;
import com.solravo.news.mvp.presenter.MyPresenter;
import com.solravo.news.utils.UserUtil;
import com.solravo.news.utils.Utils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {

    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.my_head_img)
    ImageView myHeadImg;
    @BindView(R.id.my_login_name)
    TextView myLoginName;
    @BindView(R.id.my_login_type)
    TextView myLoginType;
    @BindView(R.id.my_score_tv)
    TextView myScoreTv;

    @BindView(R.id.my_ask_layout)
    LinearLayout myAskLayout;
    @BindView(R.id.my_video_layout)
    LinearLayout myVideoLayout;
    @BindView(R.id.my_ask_line)
    ImageView myAskLine;
    @BindView(R.id.my_video_line)
    ImageView myVideoLine;
    @BindView(R.id.my_ask_dot_vew)
    QMUIRoundFrameLayout myAskDotView;

    public static MyFragment newInstance() {
        return new MyFragment();
    }


    /**
     * Shared Glide options: circular crop, one default drawable for placeholder, error and null
     * source, and high priority.
     */
    private RequestOptions options = new RequestOptions()
            .circleCrop().placeholder(R.drawable.right_user_poto)
            .error(R.drawable.right_user_poto)
            .fallback(R.drawable.right_user_poto)
            .priority(Priority.HIGH);

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyComponent.builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When getLawyerType() returns "2", the ask and video entries and their line views are
        // hidden.
        if (UserUtil.isLogin()) {
            updateUser(UserUtil.getUser());
            if ("2".equals(UserUtil.getLawyerType())) {
                myAskLine.setVisibility(View.GONE);
                myVideoLine.setVisibility(View.GONE);
                myAskLayout.setVisibility(View.GONE);
                myVideoLayout.setVisibility(View.GONE);
            }
        } else {
            // Logged-out users see the default avatar; name and type keep the text from the
            // layout.
            Glide.with(getActivity()).load(R.drawable.right_user_poto).apply(options).into(myHeadImg);
        }
    }

    /**
     * This can be called before setupFragmentComponent has injected the presenter, hence the null
     * check. onResume repeats the same requests for a fragment that is already visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mPresenter != null && UserUtil.isLogin()) {
            mPresenter.getMyScore();
            if ("1".equals(UserUtil.getLawyerType())) {
                mPresenter.getMessageStatus();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && mPresenter != null && UserUtil.isLogin()) {
            mPresenter.getMyScore();
            if ("1".equals(UserUtil.getLawyerType())) {
                mPresenter.getMessageStatus();
            }
        }
    }


    @Override
    public void setData(@Nullable Object data) {
    }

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

    }

    /**
     * Receives posted User objects and is also called directly. An empty avatar leaves the current
     * image in place instead of resetting it.
     */
    @Subscriber
    private void updateUser(User user) {
        myLoginName.setText(user.getName());
        myLoginType.setText(user.getType());
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(getActivity()).load(user.getAvatar()).apply(options).into(myHeadImg);
        }
    }

    /**
     * The event carries no data. The handler reloads the stored user and does nothing when logged
     * out.
     */
    @Subscriber
    private void updateUserImg(UpdateUserImg updateUserImg) {
        if (UserUtil.isLogin()) {
            updateUser(UserUtil.getUser());
        }
    }

    @Subscriber
    private void loginOut(Login.LoginOut loginOut) {
        // Restores the logged-out texts, a score of 0, no unread dot and the default avatar.
        myAskDotView.setVisibility(View.GONE);
        myLoginName.setText("立即登录");
        myLoginType.setText("-_-!");
        myScoreTv.setText("0");
        Glide.with(getActivity()).load(R.drawable.right_user_poto).apply(options).into(myHeadImg);
    }

    /**
     * Empty marker type; an instance posted on the bus triggers updateUserImg.
     */
    public static class UpdateUserImg {

    }


    @OnClick({R.id.my_head_layout, R.id.my_fav_layout, R.id.my_current_score_tv,
            R.id.my_assistance_layout, R.id.my_score_exchange_tv, R.id.my_ask_layout,
            R.id.my_video_layout, R.id.my_setting_layout, R.id.my_test_layout, R.id.my_exam_layout,
            R.id.my_level_layout})
    public void onClick(View view) {
        // Personal, score list, favourites, score exchange, exam, ask and video require login.
        // Settings and self-test open directly, and level goes through the presenter.
        switch (view.getId()) {
            case R.id.my_head_layout:
                if (checkLogin()) {
                    ARouter.getInstance().build("/news/PersonalActivity")
                            .withBoolean("swipeBack", true).navigation(getActivity());
                }
                break;
            case R.id.my_current_score_tv:
                if (checkLogin()) {
                    ARouter.getInstance().build("/news/ScoreListActivity")
                            .withBoolean("swipeBack", true).navigation(getActivity());
                }
                break;
            case R.id.my_fav_layout:
                if (checkLogin()) {
                    ARouter.getInstance().build("/news/MyFavActivity").withBoolean("swipeBack", true).navigation(getActivity());
                }
                break;
            case R.id.my_score_exchange_tv:
                //积分兑换
                if (checkLogin()) {
                    // Score exchange opens the web screen with the title hidden and swipe-back
                    // off, unlike the other routes, which turn swipe-back on.
                    ARouter.getInstance().build("/news/WebActivity").withString("url", "http://mall.example/mobile/goods_list.html")
                            .withBoolean("hideTitle", true).withBoolean("swipeBack", false).navigation(getActivity());
                }
                break;
            case R.id.my_assistance_layout:
                break;
            case R.id.my_exam_layout:
                if (checkLogin()) {
                    ARouter.getInstance().build("/news/TestRecordActivity")
                            .withBoolean("swipeBack", true).navigation(getActivity());
                }
                break;
            case R.id.my_ask_layout:
                if (checkLogin()) {
                    //法律咨询
                    ARouter.getInstance().build("/news/AdviceListActivity").withBoolean("swipeBack", true)
                            .navigation(getActivity());
                }
                break;
            case R.id.my_video_layout:
                if (checkLogin()) {
                    //视频调解
                    ARouter.getInstance().build("/news/AdviceVideoActivity").withBoolean("swipeBack", true)
                            .navigation(getActivity());
                }
                break;
            case R.id.my_setting_layout:
                //setting
                ARouter.getInstance().build("/news/SettingActivity").withBoolean("swipeBack", true)
                        .navigation(getActivity());
                break;
            case R.id.my_test_layout:
                //在线自测
                ARouter.getInstance().build("/news/QuestionActivity").withString("type", Constants.QuestionsType.TYPE_SURVEY).navigation(getActivity());
                break;
            case R.id.my_level_layout:
                // No login check here; the reply comes back in getMyLawlevel.
                mPresenter.getMyLawlevel();
                break;

        }
    }

    /**
     * For a logged-out user this starts the login flow and returns false, so the caller skips its
     * navigation.
     */
    private boolean checkLogin() {
        if (!UserUtil.isLogin()) {
            Utils.jumpLogin(getActivity());
            return false;
        }
        return true;
    }

    @Override
    public void showScore(String score) {
        myScoreTv.setText(score);
    }

    @Override
    public void getMyLawlevel(String level) {
        // Shows the level through the child fragment manager under the tag "level".
        LawLevelFragment.newInstance(level).showNow(getChildFragmentManager(), "level");
    }

    /**
     * Shows or hides the unread dot; loginOut also hides it.
     */
    @Override
    public void showMessageStatus(boolean status) {
        if (status) {
            myAskDotView.setVisibility(View.VISIBLE);
        } else {
            myAskDotView.setVisibility(View.GONE);
        }
    }
}
