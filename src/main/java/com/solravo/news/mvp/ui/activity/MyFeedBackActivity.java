/*
 * Collects feedback from a free-text box and five toggle buttons. Tapping a toggle flips its
 * selected state. The commit button turns the selected toggles into a comma list of their numbers
 * and passes it to the presenter with the text, but only when the text is non-empty. The back
 * button closes the screen.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerMyFeedBackComponent;
import com.solravo.news.di.module.MyFeedBackModule;
import com.solravo.news.mvp.contract.MyFeedBackContract;
import com.solravo.news.mvp.presenter.MyFeedBackPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/news/MyFeedBackActivity")
public class MyFeedBackActivity extends DzBaseActivity<MyFeedBackPresenter> implements MyFeedBackContract.View {
    @BindView(R.id.feedback_edittext)
    EditText feedbackEdittext;

    /**
     * Index i-1 holds the id of toggle i, so this order fixes the numbers 1 to 5 that are sent on
     * commit.
     */
    private int[] btnArr = new int[]{R.id.feedback_btn1, R.id.feedback_btn2, R.id.feedback_btn3, R.id.feedback_btn4, R.id.feedback_btn5};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyFeedBackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myFeedBackModule(new MyFeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_my_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
        finish();
    }

    @OnClick({R.id.feedback_btn1, R.id.feedback_back, R.id.feedback_commit_btn, R.id.feedback_btn2, R.id.feedback_btn3, R.id.feedback_btn4, R.id.feedback_btn5})
    public void onViewClicked(View view) {
        // Every annotated id other than back and commit is one of the five toggles, so those ids
        // reach the default branch.
        switch (view.getId()) {
            case R.id.feedback_back:
                killMyself();
                break;
            case R.id.feedback_commit_btn:
                String edStr = feedbackEdittext.getText().toString();

                // selected option numbers (1-5), comma separated
                StringBuilder content = new StringBuilder();
                // Example: with toggles 2 and 4 selected, the loop builds "2,4,", which becomes
                // "2,4" once the last comma is removed. With none selected, the string stays empty
                // and is still sent.
                for (int i = 1; i <= 5; i++) {
                    if (findViewById(btnArr[i - 1]).isSelected()) content.append(i).append(",");
                }
                if (content.length() > 0) content.deleteCharAt(content.length() - 1);

                // Empty text blocks submission even when options are selected; a short message is
                // shown instead.
                if (!TextUtils.isEmpty(edStr)) {
                    mPresenter.commit(content.toString(), edStr);
                } else {
                    ArmsUtils.makeText(getContext(), "请输入您宝贵的建议");
                }
                break;
            default:
                // Flips the toggle's selected state, which the commit branch later reads back
                // through isSelected.
                view.setSelected(!view.isSelected());
                break;
        }

    }

    @Override
    public Context getContext() {
        return this;
    }
}
