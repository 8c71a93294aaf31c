// Stand-in for QMUI's QMUIDialog: only what this app calls, written from its callers.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain Dialog; its builders lay out the title, message or menu, and actions.
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        // This stub uses the platform's default dialog theme, whereas the real QMUIDialog applies
        // its own dialog style.
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * A title, a message and actions.
     */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {

        private CharSequence mMessage;
        private TextView mTextView;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        /**
         * The message view of the last create(); null before that.
         */
        public TextView getTextView() {
            return mTextView;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            mTextView = new TextView(mContext);
            mTextView.setText(mMessage);
            // Color, size, spacing and padding are fixed values in this stub; the real builder
            // takes the message's look from the dialog's theme attributes.
            mTextView.setTextColor(0xFF666666);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTextView.setLineSpacing(dp(3), 1f);
            mTextView.setPadding(dp(24), dp(8), dp(24), dp(8));
            if (mMessage == null || mMessage.length() == 0) {
                mTextView.setVisibility(View.GONE);
            }
            parent.addView(mTextView);
        }
    }

    /**
     * A list of items; a tap reports the item's index to its listener.
     */
    public static class MenuDialogBuilder extends QMUIDialogBuilder<MenuDialogBuilder> {

        private final List<CharSequence> mItems = new ArrayList<>();
        private final List<DialogInterface.OnClickListener> mListeners = new ArrayList<>();

        public MenuDialogBuilder(Context context) {
            super(context);
        }

        public MenuDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            for (CharSequence item : items) {
                addItem(item, listener);
            }
            return this;
        }

        public MenuDialogBuilder addItem(CharSequence item, DialogInterface.OnClickListener listener) {
            mItems.add(item);
            mListeners.add(listener);
            return this;
        }

        @Override
        protected void onCreateContent(final QMUIDialog dialog, LinearLayout parent) {
            for (int i = 0; i < mItems.size(); i++) {
                final int which = i;
                TextView item = new TextView(mContext);
                item.setText(mItems.get(i));
                // Item text styling is hard-coded here; the real menu builder styles its items
                // from theme attributes.
                item.setTextColor(Color.BLACK);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                item.setPadding(dp(24), dp(14), dp(24), dp(14));
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogInterface.OnClickListener listener = mListeners.get(which);
                        if (listener != null) {
                            listener.onClick(dialog, which);
                        }
                    }
                });
                parent.addView(item);
            }
        }
    }
}
