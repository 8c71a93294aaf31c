/*
 * Runs a question session whose mode comes from the routed type extra ("1" to "5"). That mode
 * picks the title, the progress label and whether the tip button or countdown shows. Dagger
 * supplies the presenter in setupActivityComponent, and ARouter fills type in initView. initData
 * then uses type to set up the screen and start the presenter, after a confirmation dialog for
 * modes "3" and "4". From then on the presenter drives the display through this class's View
 * methods (init, showQuestion, showAnswer, countdown, showResult and the rest), and taps and back
 * presses go back to it.
 */
package com.solravo.news.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerQuestionComponent;
import com.solravo.news.mvp.contract.QuestionContract;
import com.solravo.news.mvp.model.entity2.Question;
import com.solravo.news.mvp.model.entity2.TestResult;
import com.solravo.news.mvp.presenter.QuestionPresenter;
import com.solravo.news.mvp.ui.fragment.TestResultFragment;
import com.solravo.news.mvp.ui.view.CheckedGroup;
import com.solravo.news.mvp.ui.view.RadiusBackgroundSpan;
import com.solravo.news.utils.Utils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.util.List;

@Route(path = "/news/QuestionActivity")
public class QuestionActivity extends DzBaseActivity<QuestionPresenter> implements QuestionContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Filled by the ARouter injection in initView; if the extra is missing it stays null,
     * setupView changes nothing and the presenter is started with null.
     */
    @Autowired
    String type;

    @BindView(R.id.ques_progress_label_tv)
    TextView quesProgressLabelTv;

    @BindView(R.id.ques_progress_curr_tv)
    TextView quesProgressCurrTv;

    @BindView(R.id.ques_progress_total_tv)
    TextView quesProgressTotalTv;

    @BindView(R.id.ques_countdown_tv)
    TextView quesCountdownTv;

    @BindView(R.id.ques_description_tv)
    TextView quesDescriptionTv;

    @BindView(R.id.ques_selects_layout)
    CheckedGroup quesSelectsLayout;

    @BindView(R.id.ques_conform_btn)
    TextView quesConformBtn;

    @BindView(R.id.ques_tip_btn)
    TextView quesTipBtn;

    @BindView(R.id.ques_tip_tv)
    TextView quesTipTv;

    @BindView(R.id.ques_tip_layout)
    QMUIRoundLinearLayout quesTipLayout;

    private QMUITipDialog mQMUITipDialog;

    /**
     * Question number the session starts from, set in init; showQuestion adds the presenter's
     * position to it to get the number shown.
     */
    private int mStartPosition;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuestionComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
        .inject(this);
    }

    /**
     * initData reads type, so this injection has to happen before initData runs; the return value
     * is the layout resource for the screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return R.layout.activity_question;
    }

    /**
     * Sets up labels for the mode first, then starts or confirms the session, then keeps the
     * confirm button enabled only while the group has at least one option selected.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupView();
        showConfirmDialog();
        quesSelectsLayout.setOnSelectListener(new CheckedGroup.OnSelectListener() {
            @Override
            public void onSelect(List<String> selects) {
                // Together with the disable at the top of showQuestion, this keeps confirm off for
                // each new question until the user picks something.
                quesConformBtn.setEnabled(!selects.isEmpty());
            }
        });
    }

    /**
     * Modes "3" and "4" must be confirmed before anything starts: btn1 closes the dialog and
     * starts the presenter, btn2 closes it and finishes the activity. Any other value, null
     * included, starts the presenter at once.
     */
    private void showConfirmDialog() {
        if ("3".equals(type) || "4".equals(type)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_translucent);
            View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_exam_confirm, null);
            // Both back-key cancel and touch-outside cancel are turned off, so the dialog can only
            // be left through its two buttons.
            builder.setCancelable(false);
            builder.setView(dialog);
            final AlertDialog dlg = builder.create();
            dlg.setCanceledOnTouchOutside(false);
            dialog.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                    mPresenter.start(type);
                }
            });
            dialog.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                    QuestionActivity.this.finish();
                }
            });
            dlg.show();
        } else {
            mPresenter.start(type);
        }
    }

    /**
     * Only mode "1" shows the tip button, and only modes "2", "3" and "4" show the countdown; mode
     * "5" and unknown values leave those views as the layout has them.
     */
    private void setupView() {
        if ("1".equals(type)) {
            titleTv.setText("每日学习");
            quesProgressLabelTv.setText("学习进度：");
            quesTipBtn.setVisibility(View.VISIBLE);
        } else if ("2".equals(type)) {
            titleTv.setText("模拟考试");
            quesProgressLabelTv.setText("考试进度：");
            quesCountdownTv.setVisibility(View.VISIBLE);
        } else if ("3".equals(type)) {
            titleTv.setText("普法考试");
            quesProgressLabelTv.setText("考试进度：");
            quesCountdownTv.setVisibility(View.VISIBLE);
        } else if ("4".equals(type)) {
            titleTv.setText("普法补考");
            quesProgressLabelTv.setText("考试进度：");
            quesCountdownTv.setVisibility(View.VISIBLE);
        } else if ("5".equals(type)) {
            titleTv.setText("问卷调查");
            quesProgressLabelTv.setText("问卷进度：");
        }
    }

    @Override
    public void showLoading() {
        // The loading dialog is built on the first call and then reused, so repeated showLoading
        // calls do not stack dialogs.
        if (mQMUITipDialog == null) mQMUITipDialog = new QMUITipDialog
                .Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create(false);
        mQMUITipDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading has never run.
        if (mQMUITipDialog != null) mQMUITipDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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

    @OnClick({R.id.iv_back, R.id.ques_conform_btn, R.id.ques_tip_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            mPresenter.clickBack();
        } else if (id == R.id.ques_conform_btn) {
            // Sends whatever option values the group currently reports as selected.
            mPresenter.clickBtn(quesSelectsLayout.getSelected());
        } else if (id == R.id.ques_tip_btn) {
            mPresenter.showQuestionTip();
        }
    }

    /**
     * super is not called, so the back key never finishes the activity by itself; leaving goes
     * through the presenter, which can call killMyself.
     */
    @Override
    public void onBackPressed() {
        mPresenter.clickBack();
    }

    /**
     * The total is shown as " / N". For example, all_count 20 and current_question_no 6 show " /
     * 20", and the question at position 0 is then labelled 6.
     */
    @Override
    public void init(Question question) {
        int allCount = question.getData().getAll_count();
        mStartPosition = question.getData().getCurrent_question_no();
        quesProgressTotalTv.setText(" / " + allCount);
    }

    /**
     * Resets the screen for each new question: confirm is disabled, old options and selections are
     * cleared, and the answer tip is hidden at the end.
     */
    @Override
    public void showQuestion(Question.DataBean.QuestionsListsBean data, int position) {
        quesConformBtn.setEnabled(false);
        quesSelectsLayout.reset();
        // For example, start 6 and position 2 show 8; if init has not run yet, the start is 0 and
        // the label is just the position.
        quesProgressCurrTv.setText("" + (position + mStartPosition));
        // This local holds the question kind, not the activity's mode, and hides the field of the
        // same name: "1" single choice, "2" multiple choice, "3" true/false.
        String type = data.getType();
        String typeVal = "";
        if ("1".equals(type)) {
            typeVal = "单选";
        } else if ("2".equals(type)) {
            typeVal = "多选";
        } else if ("3".equals(type)) {
            typeVal = "判断";
        }
        // Known kinds get a rounded badge in the pfr_tip_blue colour across the whole kind label;
        // other kinds set empty text. In both cases the question text is appended afterward, so
        // the previous question's text is replaced.
        if (!TextUtils.isEmpty(typeVal)) {
            RadiusBackgroundSpan span = new RadiusBackgroundSpan();
            span.setBgColor(ContextCompat.getColor(getContext(), R.color.pfr_tip_blue));
            SpannableString string = new SpannableString(typeVal);
            string.setSpan(span, 0, typeVal.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            quesDescriptionTv.setText(string);
        } else {
            quesDescriptionTv.setText("");
        }
        quesDescriptionTv.append(data.getQuestion());
        // Only kind "2" lets more than one option be checked.
        quesSelectsLayout.setMultiple("2".equals(type));
        for (Question.DataBean.QuestionsListsBean.SelectsBean item: data.getSelects()) {
            // Each option is added with its option key and its display name, in list order.
            quesSelectsLayout.addSelects(item.getOption(), item.getName());
        }
        quesTipLayout.setVisibility(View.GONE);
    }

    @Override
    public void setConformBtnText(String text) {
        quesConformBtn.setText(text);
    }

    @Override
    public void showAnswer(List<String> select) {
        quesSelectsLayout.checkAnswer(select);
    }

    @Override
    public void showQuestionTip(String text) {
        // A new bottom sheet is built on every call, and its close button only dismisses it.
        QMUIBottomSheet bottomSheet = new QMUIBottomSheet(this);
        bottomSheet.setContentView(R.layout.dialog_float_tip);
        bottomSheet.getContentView().findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
        ((TextView) bottomSheet.getContentView().findViewById(R.id.text)).setText(text);
        bottomSheet.show();
        WindowManager.LayoutParams params = bottomSheet.getWindow().getAttributes();
        // The height is set after show(), to 60% of the screen height; for example, a 1920-pixel
        // screen gives 1152.
        params.height = (int) (DeviceUtils.getScreenHeight(this) * 0.6);
        bottomSheet.getWindow().setAttributes(params);
    }

    @Override
    public void showAnswerTip(String tip) {
        quesTipTv.setText(tip);
        quesTipLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void countdown(int remainSecond) {
        // The remaining seconds are formatted by Utils.formatCountdown and shown after a countdown
        // label.
        quesCountdownTv.setText("倒计时：" + Utils.formatCountdown(remainSecond));
    }

    @Override
    public void showResult(TestResult data) {
        // A result with no data closes the screen without showing any dialog.
        if (data.getData() == null) {
            finish();
            return;
        }
        final TestResultFragment resultDialog = TestResultFragment.newInstance(data);
        resultDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids the IllegalStateException a normal dismiss
                // throws once the activity's state has been saved.
                resultDialog.dismissAllowingStateLoss();
                finish();
            }
        });
        // showNow adds the fragment right away, not on a later pass of the fragment manager.
        resultDialog.showNow(getSupportFragmentManager(), "result");
    }

    @Override
    public Context getContext() {
        return this;
    }

}
