/*
 * Collects text in a bottom input dialog and posts it through one of two backend calls, chosen by
 * the type code. The send button rejects empty text, routes ADVICE to sendAdvice and every other
 * code to sendComment. Both build an Observable and pass it, with a success action, to send. send
 * shows the server message and, only when NetworkHandler accepts the status, runs that action and
 * dismisses the dialog. The success actions announce the change over EventBus with RefreshAdvice,
 * AdviceListFragment.RefreshAction or RefreshComment, so that screens such as CommentFragment and
 * AdviceListFragment can update. The context must implement Lifecycleable.
 */
package com.solravo.news.mvp.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.R;
import com.solravo.news.mvp.model.api.service.UserService;
import com.solravo.news.mvp.model.api2.LawService;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.presenter.DuibaPresenter;
import com.solravo.news.mvp.ui.fragment.AdviceListFragment;
import com.solravo.news.utils.NetworkHandler;
import com.solravo.news.utils.UserUtil;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 发表言论  点击框弹出的对话框收入栏
 */
public class SendContentDialog extends AlertDialog {

    /**
     * Type codes passed as the type argument. ADVICE posts an advice; the others send a comment.
     */
    public static final String NEWS = "1";   /** 文章 */
    public static final String FOLLOW = "2"; /** 跟帖 */
    public static final String ADVICE = "3"; /** 同问 */
    public static final String LIVE = "4"; /** 直播 */
    private Context context;
    /**
     * Sent as the target id of the request and copied into every refresh event, so that
     * subscribers can check whether an event is about the item they display.
     */
    private String id;
    /**
     * Compared against the constants above to choose the request, and passed unchanged to
     * sendComment and RefreshComment.
     */
    private String type;

    @Deprecated
    public SendContentDialog(Context context, String id, String type) {
        super(context);
        this.context = context;
        this.id = id;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // AlertDialog windows can carry FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard from
        // attaching to the EditText. Clearing it, then asking for SOFT_INPUT_STATE_VISIBLE, makes
        // the keyboard open with the dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        setContentView(R.layout.dialog_comment);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = QMUIDisplayHelper.getScreenWidth(context); /** 设置宽度 */
        window.setAttributes(params);
        window.setWindowAnimations(R.style.comment_dialog_anim_style);
        window.setBackgroundDrawable(null);
        window.setGravity(Gravity.BOTTOM);
        findViewById(R.id.send_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so only a truly empty field is rejected here; a string
                // of spaces is sent.
                String content = ((EditText) findViewById(R.id.comment_text)).getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ArmsUtils.makeText(context, "内容不能为空");
                    return;
                }
                if (SendContentDialog.ADVICE.equals(type)) {
                    sendAdvice(content);
                } else {
                    sendComment(content);
                }
            }
        });
    }

    private void sendAdvice(String content){
        send(ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(LawService.class)
                .postAdvice("0","0",UserUtil.getLawyerType(),id,content), () -> {
            // RefreshAdvice is posted for every success. RefreshAction is added only when the
            // lawyer type is "2", and it makes AdviceListFragment mark the row with this id as
            // read. addIntegral is then called with SOURCE_COMMENT and the same id.
            EventBus.getDefault().post(new RefreshAdvice(id));
            if("2".equals(UserUtil.getLawyerType())){
                EventBus.getDefault().post(new AdviceListFragment.RefreshAction(id));
            }
            DuibaPresenter.getInstance(context).addIntegral(DuibaPresenter.SOURCE_COMMENT,"",id);
        });
    }

    /**
     * Sends a comment of this dialog's type; on success RefreshComment(id, type) is posted.
     */
    private void sendComment(String content) {
        send(ArmsUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .obtainRetrofitService(UserService.class)
                .sendComment(id, content, type), () -> EventBus.getDefault().post(new RefreshComment(id, type)));
    }

    /**
     * The request is bound to the lifecycle of the context, so the subscription ends with the
     * host; a context that is not Lifecycleable throws ClassCastException here. Errors go to the
     * app's RxErrorHandler through ErrorHandleSubscriber, and the dialog stays open.
     */
    private void send(Observable<Status> request, Runnable onSuccess) {
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler();
        request.compose(RxUtil.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) context))
                .subscribe(new ErrorHandleSubscriber<Status>(rxErrorHandler) {
                    @Override
                    public void onNext(Status data) {
                        // The server message is shown for both accepted and rejected statuses. On
                        // rejection the dialog stays open and the typed text is kept, so the user
                        // can send again.
                        ArmsUtils.makeText(context, data.getMsg());
                        if (NetworkHandler.checkStatus(data)) {
                            onSuccess.run();
                            SendContentDialog.this.dismiss();
                        }

                    }
                });
    }

    /**
     * EventBus payload that carries only the id of the item the advice was posted to.
     */
    public static class RefreshAdvice {
        private String id;

        public RefreshAdvice(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Subscribers match on both fields. For example, CommentFragment reloads only when id equals
     * its newsId and type equals its type.
     */
    public static class RefreshComment {
        private String id;
        private String type;
        public RefreshComment(String id,String type) {
            this.id = id;
            this.type = type;
        }
        public String getType(){
            return type;
        }
        public String getId() {
            return id;
        }
    }
}
