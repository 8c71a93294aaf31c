/*
 * Runs a timed video call with the lawyer named by the "id" extra. initData starts the clock and
 * asks the presenter to notify the lawyer. mTick then redraws the elapsed time once a second
 * through mHandler. hangUp stops the clock and hands the duration to the presenter. The
 * presenter's addVideoSuccess callback closes the screen, and mHungUp makes a repeat hang-up leave
 * at once.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerCallComponent;
import com.solravo.news.mvp.contract.CallContract;
import com.solravo.news.mvp.presenter.CallPresenter;
import com.solravo.news.utils.Utils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 视频连线. Extra "id": the lawyer. The lawyer is told of the call on entry; hanging up (button or
 * back) records the call with its length in seconds.
 */
@Route(path = "/news/CallActivity")
public class CallActivity extends DzBaseActivity<CallPresenter> implements CallContract.View {

    private String id;
    private TextView mTimeTv;
    /**
     * Built with no Looper argument while the activity is being constructed, so mTick runs on the
     * main thread and may touch mTimeTv.
     */
    private final Handler mHandler = new Handler();
    /**
     * Read from elapsedRealtime, so a change to the wall clock during the call does not alter the
     * length.
     */
    private long mStartTime;
    private boolean mHungUp;

    /**
     * Shows the time since the call began, once a second.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mTimeTv.setText(Utils.formatCountdown(elapsedSeconds()));
            // The tick re-posts itself, so it runs until hangUp or onDestroy removes it.
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCallComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_call;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        mTimeTv = findViewById(R.id.call_time_tv);
        findViewById(R.id.call_hangup_btn).setOnClickListener(v -> hangUp());
        // Set before the first post, so the first tick shows zero seconds.
        mStartTime = SystemClock.elapsedRealtime();
        mHandler.post(mTick);
        mPresenter.pushCall(id);
    }

    private int elapsedSeconds() {
        // Integer division truncates: 2999 ms since the start gives 2 seconds.
        return (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
    }

    /**
     * The first hang-up stops the clock and records the call; a second one (the record failed to
     * reach the server) just leaves.
     */
    private void hangUp() {
        if (mHungUp) {
            finish();
            return;
        }
        mHungUp = true;
        // Stopping the tick freezes the shown time at about the value being recorded.
        mHandler.removeCallbacks(mTick);
        // The screen stays open here; addVideoSuccess is what finishes it.
        mPresenter.addVideo(id, String.valueOf(elapsedSeconds()));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never leaves directly; the first press records the call
        // like the button.
        hangUp();
    }

    @Override
    public void addVideoSuccess(String msg) {
        ArmsUtils.makeText(this, msg);
        finish();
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

    @Override
    protected void onDestroy() {
        // Drops a pending tick so it cannot run and re-post after the activity is gone.
        mHandler.removeCallbacks(mTick);
        super.onDestroy();
    }
}
