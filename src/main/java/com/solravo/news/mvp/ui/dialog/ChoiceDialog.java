/*
 * Shows a bottom sheet with two buttons whose labels and click handlers come from the caller, plus
 * a cancel control. The constructor stores the labels and the two setters store the handlers.
 * onCreate then applies all four to the inflated layout. Only the cancel control dismisses the
 * dialog, so a button handler must call dismiss itself if the sheet should close.
 */
package com.solravo.news.mvp.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.solravo.news.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class ChoiceDialog extends AlertDialog {
    private Activity context;
    private String text1;
    private String text2;
    private View.OnClickListener clickListener1;
    private View.OnClickListener clickListener2;
    public ChoiceDialog(Activity context, String text1, String text2){
        super(context);
        this.context = context;
        this.text1 = text1;
        this.text2 = text2;
    }
    /**
     * Call this before the dialog is first shown. onCreate copies the handler onto the button
     * once, so a later call does not reach a dialog that is already created, and a null handler
     * leaves the button with no click action.
     */
    public void setBtn1Onclick(View.OnClickListener clickListener){
        this.clickListener1 = clickListener;
    }
    public void setBtn2Onclick(View.OnClickListener clickListener){
        this.clickListener2 = clickListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_dialog);

        Window window = this.getWindow();
        // Stretches the window to the full screen width. The setAttributes call below writes the
        // changed attributes back to the window.
        window.getAttributes().width = QMUIDisplayHelper.getScreenWidth(context);
        window.setGravity(Gravity.BOTTOM|Gravity.CENTER);
        window.setAttributes(window.getAttributes());
        window.setBackgroundDrawable(null);
        window.setWindowAnimations(R.style.comment_dialog_anim_style);

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button btn1 = findViewById(R.id.btn1);
        Button btn2 = findViewById(R.id.btn2);
        btn1.setOnClickListener(clickListener1);
        btn2.setOnClickListener(clickListener2);
        btn1.setText(text1);
        btn2.setText(text2);
    }
}
