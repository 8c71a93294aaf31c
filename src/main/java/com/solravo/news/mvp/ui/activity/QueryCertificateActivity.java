/*
 * Shows the user's test score summary and lets them request a certificate. initData asks the
 * presenter to run the query, and the result arrives in showQueryCertificate, which writes the
 * score line and enables the certificate button only when the result passed. Clicking the button
 * asks the presenter for the certificate, and createCertificate opens the certificate screen with
 * the url it is given. The loading dialog is built on first use and shared by showLoading and
 * hideLoading.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerQueryCertificateComponent;
import com.solravo.news.mvp.contract.QueryCertificateContract;
import com.solravo.news.mvp.model.entity2.TestCertificate;
import com.solravo.news.mvp.presenter.QueryCertificatePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

@Route(path = "/news/QueryCertificateActivity")
public class QueryCertificateActivity extends DzBaseActivity<QueryCertificatePresenter> implements QueryCertificateContract.View {

    @BindView(R.id.query_cert_score)
    TextView queryCertScore;
    @BindView(R.id.query_cert_btn)
    TextView queryCertBtn;

    /**
     * Null until the first showLoading; hideLoading checks for null, so a hide before any show
     * does nothing.
     */
    private QMUITipDialog mQMUITipDialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQueryCertificateComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_query_certificate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.queryCertificate();
    }

    @Override
    public void showLoading() {
        // Built once and reused on later calls.
        if (mQMUITipDialog == null) {
            mQMUITipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create(false);
        }
        mQMUITipDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mQMUITipDialog != null) {
            mQMUITipDialog.dismiss();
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
    public void showQueryCertificate(TestCertificate testCertificate) {
        // Code "1" is the only value treated as a successful query; any other code shows the
        // returned message and closes the screen.
        if ("1".equals(testCertificate.getCode())) {
            // Passed must be exactly "1" to enable the button; e.g. total 90, daily 20, formal 70
            // with passed "1" shows 总成绩为90分，每日答题20分，考试70分，考试合格！ and enables it, while any other
            // passed value shows the same scores ending in 考试不合格！ and disables it.
            if ("1".equals(testCertificate.getData().getPassed())) {
                String text = "总成绩为" + testCertificate.getData().getTotal_score() + "分，每日答题" +
                        testCertificate.getData().getDaily_score() + "分，考试" +
                        testCertificate.getData().getFormal_score() + "分，考试合格！";
                queryCertScore.setText(text);
                queryCertBtn.setEnabled(true);
            } else {
                String text = "总成绩为" + testCertificate.getData().getTotal_score() + "分，每日答题" +
                        testCertificate.getData().getDaily_score() + "分，考试" +
                        testCertificate.getData().getFormal_score() + "分，考试不合格！";
                queryCertScore.setText(text);
                queryCertBtn.setEnabled(false);
            }
        } else {
            // Back and outside touches cannot close this dialog, so its single action, which
            // dismisses it and finishes the activity, is the only way out.
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(testCertificate.getMsg())
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void createCertificate(String url) {
        // Opens the certificate screen for the given url, with swipeBack set to true in the
        // extras.
        ARouter.getInstance().build("/news/CertificateActivity")
                .withBoolean("swipeBack",true)
                .withString("url",url)
                .navigation(this);
    }

    @OnClick({R.id.iv_back, R.id.query_cert_btn})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.query_cert_btn) {
            // Requests the certificate; no enabled check is made here, since a disabled view
            // delivers no clicks.
            mPresenter.getCertificate();
        }
    }
}
