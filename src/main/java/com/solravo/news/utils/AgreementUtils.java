/*
 * Shows a one-time consent dialog and records the user's answer. showAgreement builds a dialog
 * whose text carries two tappable spans that open pages in WebActivity through ARouter. Its
 * confirm button stores the AGREED flag in Hawk, which agreed() later reads. Its cancel button
 * stores nothing. The two init methods pass start-up calls on to MobSDK and CallSDK.
 */
package com.solravo.news.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonsdk.core.Constants;
import com.solravo.libs.callkit.CallSDK;
import com.solravo.news.R;
import com.jess.arms.utils.DeviceUtils;
import com.mob.MobSDK;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class AgreementUtils {

    public static boolean agreed() {
        // False until the confirm button of showAgreement has been pressed at least once;
        // cancelling leaves it unset.
        return Hawk.get(CacheKey.AGREED, false);
    }

    public static void showAgreement(Activity activity, View.OnClickListener confirm, View.OnClickListener cancel) {
        // The span ranges below are fixed character indexes into this text, so AGREEMENT_TIP must
        // be at least 173 chars long or setSpan throws; changing the text means moving both ranges
        // too.
        SpannableString span = new SpannableString(Constants.AGREEMENT_TIP);
        // Clickable "《服务条款》" link
        span.setSpan(new QMUITouchableSpan(0xFF0000FF, 0xFF0000FF, 0, 0) {
            @Override
            public void onSpanClick(@NonNull View widget) {
                ARouter.getInstance().build("/news/WebActivity")
                        .withBoolean("swipeBack", true)
                        .withString("url", "http://terms.example/app/clause.html").navigation(activity);
            }
        }, 162, 166, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clickable "《隐私政策》" link
        span.setSpan(new QMUITouchableSpan(0xFF0000FF, 0xFF0000FF, 0, 0) {
            @Override
            public void onSpanClick(@NonNull View widget) {
                ARouter.getInstance().build("/news/WebActivity")
                        .withBoolean("swipeBack", true)
                        .withString("url", "http://terms.example/app/clause2.html").navigation(activity);
            }
        }, 169, 173, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_agreement, null);
        QMUISpanTouchFixTextView text = inflate.findViewById(R.id.text);
        text.setMovementMethodDefault();
        text.setNeedForceEventToParent(true);
        text.setText(span);
        // Together with setCanceledOnTouchOutside below, this stops the back key and outside taps
        // from closing the dialog, so only btn1 or btn2 can dismiss it.
        builder.setCancelable(false);
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        inflate.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The flag is written before confirm runs, so the callback already sees agreed()
                // return true.
                Hawk.put(CacheKey.AGREED, true);
                if (confirm != null)
                    confirm.onClick(v);
            }
        });
        inflate.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel records nothing, so agreed() stays false and callers may show the dialog
                // again.
                dialog.dismiss();
                if (cancel != null) cancel.onClick(v);
            }
        });
        dialog.show();
        // Runs after show() so the dialog window exists; its width is then stretched to the full
        // screen width.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) DeviceUtils.getScreenWidth(activity);
        dialog.getWindow().setAttributes(params);
    }

    public static void initMobSDK() {
        // Reports to MobSDK that its privacy policy was granted.
        MobSDK.submitPolicyGrantResult(true,null);
    }

    public static void initCallSDK(Application application){
        CallSDK.init(application);
    }
}
