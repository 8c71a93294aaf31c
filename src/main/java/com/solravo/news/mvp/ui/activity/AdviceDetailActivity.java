/*
 * Shows one consultation as a column of rows, the question first and then each reply, built by
 * hand into a LinearLayout. initData reads the id, wires the back, invite and reply buttons, and
 * asks the presenter for the detail. showAdviceDetail rebuilds every row from the answer, sets the
 * invite button and posts a refresh event for the list. A reply sent through SendContentDialog
 * comes back as a RefreshAdvice event, and refreshAdvice reloads the page when the ids match.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerAdviceDetailComponent;
import com.solravo.news.mvp.contract.AdviceDetailContract;
import com.solravo.news.mvp.model.entity2.Advice;
import com.solravo.news.mvp.presenter.AdviceDetailPresenter;
import com.solravo.news.mvp.ui.dialog.SendContentDialog;
import com.solravo.news.mvp.ui.fragment.AdviceListFragment;
import com.solravo.news.utils.UserUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 咨询详情. Extra "id": the consultation. The question, then its replies; both sides reply
 * through SendContentDialog, and the lawyer (lawyer type "2") may invite the asker to score an
 * unscored one.
 */
@Route(path = "/news/AdviceDetailActivity")
public class AdviceDetailActivity extends DzBaseActivity<AdviceDetailPresenter> implements AdviceDetailContract.View {

    /**
     * The consultation id from the intent; it is null when the extra is missing, and that null is
     * then used for every request and event.
     */
    private String id;
    private LinearLayout mDetailLayout;
    private View mInviteView;
    /**
     * Taken from the app component in initData rather than injected; addRow needs it for the
     * avatars, so it must be set before the first detail arrives.
     */
    private ImageLoader mImageLoader;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAdviceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_advice_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        ((TextView) findViewById(R.id.header_title)).setText("咨询详情");
        findViewById(R.id.header_back).setOnClickListener(v -> finish());
        mDetailLayout = findViewById(R.id.advice_detail_layout);
        mInviteView = findViewById(R.id.advice_detail_invite);
        // The invite sends the stored id; the button only shows after a detail that qualifies.
        mInviteView.setOnClickListener(v -> mPresenter.inviteScore(id));
        findViewById(R.id.advice_detail_reply).setOnClickListener(
                v -> new SendContentDialog(this, id, SendContentDialog.ADVICE).show());
        // The first load; later loads come only from refreshAdvice.
        mPresenter.getAdviceDetail(id);
    }

    @Override
    public void showAdviceDetail(Advice.DetailBean detailBean) {
        Advice.Detail detail = detailBean.getData();
        // Clearing first makes each answer replace the rows, so a reload after a reply does not
        // repeat the question.
        mDetailLayout.removeAllViews();
        // Advice.Detail is accepted where Advice.List is expected, so the question fills the same
        // row layout as the replies.
        addRow(detail);
        // A null reply list leaves the question as the only row.
        if (detail.getReply() != null) {
            for (Advice.List reply : detail.getReply()) {
                addRow(reply);
            }
        }
        // Example: lawyer type "2" with an empty score shows the invite; once a score exists, or
        // for any other type, the invite is hidden.
        mInviteView.setVisibility("2".equals(UserUtil.getLawyerType()) && TextUtils.isEmpty(detail.getScore())
                ? View.VISIBLE : View.GONE);
        // The server marks it read on this request; the list drops its red dot to match.
        EventBus.getDefault().post(new AdviceListFragment.RefreshAction(id));
    }

    /**
     * One item_advice row, shown whole; the score only on the question, once given.
     */
    private void addRow(Advice.List item) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_advice, mDetailLayout, false);
        ((TextView) row.findViewById(R.id.name_tv)).setText(item.getName());
        ((TextView) row.findViewById(R.id.time_tv)).setText(item.getCreate_time());
        TextView descTv = row.findViewById(R.id.desc_tv);
        // Lifting the line limit shows the whole text, whatever limit the shared item layout sets.
        descTv.setMaxLines(Integer.MAX_VALUE);
        descTv.setText(item.getContent());
        // The unread dot from the shared layout never shows on this page.
        row.findViewById(R.id.red_point).setVisibility(View.GONE);
        // Without a score, score_tv keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(item.getScore())) {
            TextView scoreTv = row.findViewById(R.id.score_tv);
            scoreTv.setVisibility(View.VISIBLE);
            scoreTv.setText(item.getScore());
        }
        // One default portrait stands in while loading, on failure and as the fallback.
        mImageLoader.loadImage(this, CommonImageConfigImpl
                .builder()
                .url(item.getAvatar())
                .isCropCircle(true)
                .errorPic(R.drawable.right_user_poto)
                .fallback(R.drawable.right_user_poto)
                .placeholder(R.drawable.right_user_poto)
                .imageView(row.findViewById(R.id.head_img))
                .build());
        mDetailLayout.addView(row);
    }

    /**
     * A reply sent from this page reloads it.
     */
    @Subscriber
    public void refreshAdvice(SendContentDialog.RefreshAdvice advice) {
        // Events for other consultations are ignored; TextUtils.equals also treats two nulls as
        // equal.
        if (TextUtils.equals(id, advice.getId())) {
            mPresenter.getAdviceDetail(id);
        }
    }

    /**
     * This page shows no loading state, so both hooks are empty.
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
}
