/*
 * Lets the user pick a consultation type and write a question, then hands both to the presenter
 * along with the lawyer id taken from the route. Dagger fills the presenter and the tip dialog,
 * ARouter fills lawyer_id during initView, and initData asks the presenter for the type list. The
 * presenter answers through getAskTypeSuccess, which builds the pick menu. The chosen type's id is
 * kept in askTypeTextView's tag, and the send click reads and checks it.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerPostComponent;
import com.solravo.news.di.module.PostModule;
import com.solravo.news.mvp.contract.PostContract;
import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.presenter.PostPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/news/PostActivity")
public class PostActivity extends DzBaseActivity<PostPresenter> implements PostContract.View {
    /**
     * Filled from the intent by ARouter.inject in initView; stays null if the extra is missing,
     * and is passed to postAdvice as is.
     */
    @Autowired
    String lawyer_id;
    @BindView(R.id.post_send)
    TextView postSend;
    @BindView(R.id.post_edit_text)
    EditText postEditText;
    @BindView(R.id.post_ask_type_text)
    TextView askTypeTextView;
    /**
     * Supplied by PostModule through Dagger; showLoading and hideLoading show and dismiss this one
     * instance.
     */
    @Inject
    QMUITipDialog tipDialog;

    /**
     * Null until getAskTypeSuccess runs, so taps on the type text before the list arrives do
     * nothing.
     */
    private QMUIDialog askTypeSheet;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPostComponent
                .builder()
                .appComponent(appComponent)
                .postModule(new PostModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Has to run before lawyer_id is read, since it is what fills the field from the intent
        // extras.
        ARouter.getInstance().inject(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_post;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getAskTYpe();
        // An empty-string tag means no type is chosen yet; the send handler tests it with
        // TextUtils.isEmpty, so it must be set before any click.
        askTypeTextView.setTag("");
    }

    @Override
    public void getAskTypeSuccess(Dict dict) {
        List<Dict.Bean> data = dict.getData();
        // Names go into an array parallel to data, so menu index which maps to both; for example,
        // picking the third item shows the third name and stores the third entry's id.
        final String[] types = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            types[i] = data.get(i).getName();
        }
        askTypeSheet = new QMUIDialog.MenuDialogBuilder(this).addItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                askTypeTextView.setText(types[which]);
                askTypeTextView.setTag(data.get(which).getId());
            }
        }).create();
    }

    @Override
    public void showLoading() {
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        tipDialog.dismiss();
        // Also closes the soft keyboard over the edit text, so it goes away once a request
        // finishes.
        DeviceUtils.hideSoftKeyboard(getContext(), postEditText);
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
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.matrix_back, R.id.post_send, R.id.post_ask_type_text})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.matrix_back) {
            finish();
        } else if (id == R.id.post_send) {
            // The type is checked before the text: with no type chosen the tag is still "" and a
            // prompt to choose a type is shown, and an empty question gets an empty-content
            // prompt; each returns before postAdvice.
            String type_id = askTypeTextView.getTag().toString();
            if (TextUtils.isEmpty(type_id)) {
                ArmsUtils.makeText(getContext(), "请选择一个咨询类型");
                return;
            }
            String question = postEditText.getText().toString();
            if (TextUtils.isEmpty(question)) {
                ArmsUtils.makeText(getContext(), "内容不能为空");
                return;
            }
            mPresenter.postAdvice(type_id, lawyer_id, question);
        } else if (id == R.id.post_ask_type_text) {
            if (null != askTypeSheet) {
                askTypeSheet.show();
            }
        }
    }

    /**
     * Holds one int type, set only through the constructor and read through getType.
     */
    public static class PostSuccess {
        public PostSuccess(int type) {
            this.type = type;
        }

        int type;

        public int getType() {
            return type;
        }
    }


}
