/*
 * Shows the comment thread for one item, chosen by the routed "newsId" and "type" extras, and lets
 * the user post a new comment. initView injects those extras, and initData then hands them to a
 * CommentFragment placed in R.id.container, so the injection must come first. The send button
 * needs a logged-in user and non-empty text before it calls the presenter's sendComment. On
 * success, commentSuccess clears the input, posts a RefreshComment event with the same id and
 * type, and hides the keyboard.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerCommonDetailComponent;
import com.solravo.news.di.module.CommonDetailModule;
import com.solravo.news.mvp.contract.CommonDetailContract;
import com.solravo.news.mvp.presenter.CommonDetailPresenter;
import com.solravo.news.mvp.ui.dialog.SendContentDialog;
import com.solravo.news.mvp.ui.fragment.CommentFragment;
import com.solravo.news.utils.UserUtil;
import com.solravo.news.utils.Utils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.simple.eventbus.EventBus;

/**
 * Registered under this path so ARouter can open it; callers pass newsId and type as string
 * extras.
 */
@Route(path = "/news/CommonDetailActivity")
public class CommonDetailActivity extends DzBaseActivity<CommonDetailPresenter> implements CommonDetailContract.View {

    @BindView(R.id.content_edit_text)
    EditText contentEditText;
    /**
     * Filled from the Intent during initView; if the caller omits it, null is forwarded to the
     * fragment and the presenter.
     */
    @Autowired
    String newsId;
    @Autowired
    String type;

    /**
     * Builds the Dagger graph with a module that wraps this view and injects mPresenter, which
     * onViewClicked needs before it calls sendComment.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
          DaggerCommonDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commonDetailModule(new CommonDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Must run before initData, which reads newsId and type.
        ARouter.getInstance().inject(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_common_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each call builds a new fragment, and replace swaps out whatever the container holds, so
        // copies do not stack.
        Fragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("newsId",newsId);
        commentFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container,commentFragment);
        // commit is asynchronous, so the fragment attaches on a later main-thread pass, not before
        // this method returns.
        transaction.commit();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message instead of showing an empty snackbar.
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
     * One handler for both back and send; the bound listeners are debounced, so a rapid second tap
     * is dropped.
     */
    @OnClick({R.id.detail_back, R.id.send})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.detail_back) {
            finish();
        } else if (viewId == R.id.send) {
            // A logged-out user is sent to login, and the typed text stays in the field.
            if (UserUtil.isLogin()) {
                String content = contentEditText.getText().toString();
                // Only empty text is rejected; whitespace-only input such as two spaces passes and
                // is sent.
                if (TextUtils.isEmpty(content)) {
                    ArmsUtils.makeText(this, "不能为空");
                } else {
                    // Arguments go in the order id, text, type; the presenter answers through
                    // commentSuccess when the post succeeds.
                    mPresenter.sendComment(newsId, content,type);
                }
            } else {
                Utils.jumpLogin(this);
            }
        }
    }

    @Override
    public void commentSuccess() {
        contentEditText.setText("");
        // Any subscriber to RefreshComment receives this id and type and can reload the matching
        // thread.
        EventBus.getDefault().post(new SendContentDialog.RefreshComment(newsId,type));
        DeviceUtils.hideSoftKeyboard(getContext(), contentEditText);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * No progress UI is shown; presenter calls to showLoading and hideLoading have no effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
