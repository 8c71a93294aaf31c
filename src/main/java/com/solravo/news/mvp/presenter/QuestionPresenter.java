/*
 * Runs one quiz session: start fetches the paper, the view shows one question at a time, clickBtn
 * records each answer and moves on, and commit sends every answer together with the elapsed
 * seconds. The calls share the question list, the answer map keyed by question id, the current
 * index and a flag that holds the index after a wrong answer. Type "1" keeps answers in Hawk, so a
 * later session with the same batch and user resumes where it stopped. Types "2" to "4" run a
 * countdown that submits on expiry.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.QuestionContract;
import com.solravo.news.mvp.model.entity2.Question;
import com.solravo.news.mvp.model.entity2.TestResult;
import com.solravo.news.utils.NetworkHandler;
import com.solravo.news.utils.UserUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QuestionPresenter extends BasePresenter<QuestionContract.Model, QuestionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private List<Question.DataBean.QuestionsListsBean> mQuestionsList;
    /**
     * Maps question id to the chosen options joined by commas, e.g. "A,C". Each fetch recreates
     * it, and commit serialises it.
     */
    private Map<String, String> mSelects;
    /**
     * Index of the question on screen. It reaches the list size once every question has been
     * passed, and that triggers submission.
     */
    private int mPosition = 0;
    /**
     * Set after a wrong answer in types 1 and 2, so the next click only advances and records
     * nothing.
     */
    private boolean showError;
    private String qid;
    private String batch;// 答题缓存对应的批次
    private CountDownTimer mCountDownTimer;
    /**
     * Set by the first start call before the fetch returns; while it is non-empty, any later start
     * shows a blocking dialog and closes the screen.
     */
    private String mType;
    /**
     * Time the questions arrived; commit sends the time since then in whole seconds.
     */
    private long startTime;
    private final String KEY_USERID = "question_userid";
    private final String KEY_BATCH = "question_batch";
    private final String KEY_SELECTS = "question_selects";

    @Inject
    public QuestionPresenter(QuestionContract.Model model, QuestionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The type string picks the behaviour everywhere else: "1" caches and resumes, "1" and "2"
     * reveal answers when wrong, "2" to "4" are timed, and "5" exits back without asking.
     */
    public void start(String type) {
        if (!TextUtils.isEmpty(mType)) {
            new QMUIDialog.MessageDialogBuilder(mRootView.getContext())
                    .setTitle("考试正在进行！")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            mRootView.killMyself();
                        }
                    }).show();
            return;
        }
        mType = type;
        mRootView.showLoading();
        // Loading is hidden in doFinally, so it clears on success, error and disposal alike.
        RxUtil.subscribe(this, mModel.getQuestion(mType)
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new ErrorHandleSubscriber<Question>(mErrorHandler) {
                    @Override
                    public void onNext(Question result) {
                        // On failure checkStatus has already shown a dialog that closes the
                        // screen.
                        if (!checkStatus(result)) {
                            return;
                        }
                        startTime = System.currentTimeMillis();
                        qid = result.getData().getQid();
                        batch = result.getData().getBatch();
                        mQuestionsList = result.getData().getQuestions_lists();
                        // The map must exist and batch must be set before queryCacheSize, which
                        // compares the batch and fills this map. The cached count becomes the
                        // resume index, e.g. 3 cached answers open the fourth question.
                        mSelects = new HashMap<>(result.getData().getQuestions_lists().size());
                        if ("1".equals(mType)) {
                            int size = queryCacheSize();
                            if (size > 0) {
                                mPosition = size;// 接上次答题
                            }
                        }
                        mRootView.init(result);
                        if ("2".equals(mType) || "3".equals(mType) || "4".equals(mType)) {// 计时
                            // The limit is in seconds, e.g. 600 gives a 600000 ms timer that ticks
                            // each second and reports whole seconds left; onFinish submits
                            // whatever is answered.
                            mCountDownTimer = new CountDownTimer(result.getData().getLimit_time() * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    mRootView.countdown((int) (millisUntilFinished / 1000));
                                }

                                @Override
                                public void onFinish() {
                                    mRootView.countdown(0);
                                    mRootView.showMessage("答题时间到！正在自动交卷...");
                                    commit();
                                }
                            };
                            mCountDownTimer.start();
                        }
                        // If the resume index is already past the end, this submits at once.
                        showQuestion();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The dialog cannot be dismissed except by its button, which closes the
                        // screen.
                        showErrorDialog("获取试题失败！\n" + t.getClass().getName());
                    }
                });
    }

    public void clickBtn(List<String> selects) {
        if (mPosition >= mQuestionsList.size()) {
            mRootView.showMessage("您已完成所有题目！正在交卷...");
            commit();
            return;
        }
        // 回答错误
        if (showError) {
            showError = false;
            mPosition++;
            showQuestion();
            return;
        }
        // List.toString gives e.g. "[A, C]"; spaces are removed and the brackets cut off, so "A,C"
        // is stored.
        String answer = selects.toString().replaceAll(" ", "");
        // 保存答案
        mSelects.put(mQuestionsList.get(mPosition).getId(), answer.substring(1, answer.length() - 1));
        if ("1".equals(mType)) {
            // The whole map is written after every answer, so leaving mid-paper keeps progress for
            // type 1.
            saveCache();
        }
        // 类型1、2回答错误时显示正确答案
        if (("1".equals(mType) || "2".equals(mType)) && !checkSelects(selects)) {
            showError = true;
            mRootView.showAnswer(mQuestionsList.get(mPosition).getAnswer());
            mRootView.showAnswerTip(mQuestionsList.get(mPosition).getTip_answer());
        } else {
            mPosition++;
            showQuestion();
        }
    }

    /**
     * Type 5, and type 1 with nothing answered, close at once. Other cases ask before submitting,
     * and cancelling leaves the session and any timer running.
     */
    public void clickBack() {
        if ("5".equals(mType)) {
            mRootView.killMyself();
            return;
        }
        String title;
        if ("1".equals(mType)) {
            if (mPosition == 0) {
                mRootView.killMyself();
                return;
            }
            title = "是否提交后退出？\n再次进入可继续答题";
        } else {
            title = "未做完，是否提交？";
        }
        new QMUIDialog.MessageDialogBuilder(mRootView.getContext())
                .setTitle(title)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        commit();
                    }
                })
                .show();
    }

    /**
     * Needs a loaded list and an index below its size.
     */
    public void showQuestionTip() {
        mRootView.showQuestionTip(mQuestionsList.get(mPosition).getTip());
    }

    private void showQuestion() {
        if (mPosition >= mQuestionsList.size()) {
            mRootView.showMessage("您已完成所有题目！正在交卷...");
            commit();
            return;
        }
        mRootView.showQuestion(mQuestionsList.get(mPosition), mPosition);
    }

    /**
     * Correct only when the counts match and each chosen option is in the answer list, so order
     * does not matter: [C, A] matches answer [A, C].
     */
    private boolean checkSelects(List<String> selects) {// 回答是否正确
        if (selects.size() != mQuestionsList.get(mPosition).getAnswer().size()) {// 所选选项数量不一致
            return false;
        }
        for (String select : selects) {
            if (!mQuestionsList.get(mPosition).getAnswer().contains(select)) {// 所选选项选错
                return false;
            }
        }
        return true;
    }

    /**
     * 提交答案
     */
    private void commit() {
        mRootView.showLoading();
        // For example, 125400 ms since the questions arrived is sent as "125".
        int usedTime = (int) ((System.currentTimeMillis() - startTime) / 1000);
        RxUtil.subscribe(this, mModel.commitQuestion(qid, mType, makeSelectsGson(), usedTime + "")
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new ErrorHandleSubscriber<TestResult>(mErrorHandler) {
                    @Override
                    public void onNext(TestResult testResult) {
                        ArmsUtils.makeText(mApplication, testResult.getMsg());
                        // On success the type 1 cache is cleared and the timer cancelled so it
                        // cannot submit again. On a failed status only the toast shows, and the
                        // session stays open.
                        if (NetworkHandler.checkStatus(testResult)) {
                            if ("1".equals(mType)) {
                                deleteCache();
                            }
                            if (mCountDownTimer != null) {
                                mCountDownTimer.cancel();
                                mCountDownTimer = null;
                            }
                            mRootView.showResult(testResult);
                        }
                    }
                });
    }

    /**
     * Builds a JSON array of one-key objects by hand, e.g. ids 7 and 9 give
     * [{"7":"A"},{"9":"B,C"}]. Entry order follows HashMap iteration.
     */
    private String makeSelectsGson() {
        if (mSelects.isEmpty()) {
            return "[]";
        }
        StringBuilder builder =
                new StringBuilder("[");
        for (Map.Entry<String, String> entry : mSelects.entrySet()) {
            builder.append("{\"").append(entry.getKey())
                    .append("\":\"").append(entry.getValue())
                    .append("\"},");
        }
        // Replaces the trailing comma with the closing bracket; the empty check above keeps this
        // from overwriting the opening bracket.
        builder.replace(builder.length() - 1, builder.length(), "]");
        return builder.toString();
    }

    /**
     * Checks in order: a status other than 1 uses the server message, a finished cycle or an
     * absent or empty list use fixed messages. An empty msg means the data is usable.
     */
    private boolean checkStatus(Question question) {
        String msg = "";
        if (question.getStatus() != 1) {
            msg = question.getMsg();
        } else if (question.getData().isFinished()) {
            msg = "本次周期内已经完成所有答题";
        } else if (question.getData().getQuestions_lists() == null || question.getData().getQuestions_lists().isEmpty()) {
            msg = "获取不到试题列表";
        }
        if (!TextUtils.isEmpty(msg)) {
            showErrorDialog(msg);
            return false;
        }
        return true;
    }

    /**
     * Not cancelable by back or outside touch; its only button closes the screen.
     */
    private void showErrorDialog(String title) {
        new QMUIDialog.MessageDialogBuilder(mRootView.getContext())
                .setTitle(title)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        mRootView.killMyself();
                    }
                }).show();
    }

    /**
     * 查询缓存
     *
     * @return 缓存的答案数量
     */
    private int queryCacheSize() {
        // Cached answers count only when the stored batch equals the fetched batch and the stored
        // user id equals the current one.
        String cacheBatch = Hawk.get(KEY_BATCH, "");
        String cacheUserId = Hawk.get(KEY_USERID, "");
        String userId = UserUtil.getUserId();
        // With no stored user id under one specific app version code, the current user is taken as
        // the owner and stored.
        if (TextUtils.isEmpty(cacheUserId) && DeviceUtils.getVersionCode(mApplication) == 1106) {// 缓存中没有用户ID时的兼容处理
            cacheUserId = userId;
            Hawk.put(KEY_USERID, cacheUserId);
        }
        if (!TextUtils.isEmpty(cacheBatch) && cacheBatch.equals(batch) && cacheUserId.equals(userId)) {
            String cache = Hawk.get(KEY_SELECTS, "");
            // An empty stored string parses to null, which the check below handles.
            Map<String, String> map = new Gson().fromJson(cache, new TypeToken<Map<String, String>>() {
            }.getType());
            if (map != null && !map.isEmpty()) {
                mSelects.putAll(map);
                return map.size();
            }
        }
        // When no cache is usable, the batch and user keys are refreshed. Old selections stay
        // stored until saveCache overwrites them.
        Hawk.put(KEY_BATCH, batch);
        Hawk.put(KEY_USERID, userId);
        return 0;
    }

    /**
     * 保存缓存
     */
    private void saveCache() {
        Hawk.put(KEY_SELECTS, new Gson().toJson(mSelects));
    }

    /**
     * 删除缓存
     */
    private void deleteCache() {
        Hawk.delete(KEY_USERID);
        Hawk.delete(KEY_BATCH);
        Hawk.delete(KEY_SELECTS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a countdown from ticking into, or auto-submitting from, a destroyed
        // screen.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
