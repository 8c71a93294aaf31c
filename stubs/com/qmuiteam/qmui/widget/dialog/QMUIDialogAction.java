// Stand-in for QMUI's QMUIDialogAction: only what this app calls, written from its callers.
package com.qmuiteam.qmui.widget.dialog;

/**
 * One button at the foot of a QMUIDialog.
 */
public class QMUIDialogAction {

    private final CharSequence mText;
    private final ActionListener mListener;

    public QMUIDialogAction(CharSequence text, ActionListener listener) {
        mText = text;
        mListener = listener;
    }

    CharSequence getText() {
        return mText;
    }

    /**
     * index is the action's place among the dialog's actions.
     */
    void onClick(QMUIDialog dialog, int index) {
        if (mListener != null) {
            mListener.onClick(dialog, index);
        }
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
