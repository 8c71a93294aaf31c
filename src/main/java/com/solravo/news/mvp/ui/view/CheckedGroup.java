/*
 * Shows a question's options as stacked text rows and keeps which option keys are chosen.
 * addSelects builds each row and records its key and its view at the same index in two parallel
 * lists, so mOptions and mRows must stay in step. select rewrites the selection, repaints every
 * row from it and reports getSelected to the listener. checkAnswer repaints against the answer
 * keys and sets the lock that select obeys; only reset clears that lock, together with all rows,
 * so one group is reused question after question.
 */
package com.solravo.news.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solravo.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one question, one row each. A tap selects a row; in single mode it replaces the
 * selection, in multiple mode it toggles. checkAnswer marks the right and the wrongly chosen rows
 * and locks the group until reset.
 */
public class CheckedGroup extends LinearLayout {

    /**
     * The four looks setState can paint; STATE_NORMAL is the only one that keeps the dark default
     * text colour instead of the border colour.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_SELECTED = 1;
    private static final int STATE_RIGHT = 2;
    private static final int STATE_WRONG = 3;

    private final List<String> mOptions = new ArrayList<>();
    private final List<TextView> mRows = new ArrayList<>();
    /**
     * Keys in tap order, not row order: tapping C then A stores [C, A], while getSelected hands
     * back [A, C].
     */
    private final List<String> mSelected = new ArrayList<>();
    private boolean mMultiple;
    /**
     * Set only by checkAnswer and cleared only by reset.
     */
    private boolean mLocked;
    private OnSelectListener mOnSelectListener;

    public CheckedGroup(Context context) {
        this(context, null);
    }

    public CheckedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface OnSelectListener {
        /**
         * Called after every change, with the selected options in row order.
         */
        void onSelect(List<String> selects);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public void setMultiple(boolean multiple) {
        this.mMultiple = multiple;
    }

    /**
     * Adds a row: option is the key handed back by getSelected (e.g. "A"), name the text after it.
     */
    public void addSelects(final String option, String name) {
        TextView row = new TextView(getContext());
        row.setText(option + ". " + name);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = dp(12);
        row.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(10);
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(option);
            }
        });
        // Key and row are appended together so index i in both lists names the same row. Because
        // selection goes by key, two rows added with the same key would be selected and painted
        // together.
        mOptions.add(option);
        mRows.add(row);
        setState(row, STATE_NORMAL);
        addView(row, params);
    }

    private void select(String option) {
        if (mLocked) {
            return;
        }
        // In multiple mode a second tap removes the key, so the selection can become empty and the
        // listener then receives an empty list; in single mode tapping the chosen row again keeps
        // it chosen.
        if (mMultiple) {
            if (mSelected.contains(option)) {
                mSelected.remove(option);
            } else {
                mSelected.add(option);
            }
        } else {
            mSelected.clear();
            mSelected.add(option);
        }
        // Every row is repainted, not just the tapped one, because in single mode the previous
        // choice has to go back to normal.
        for (int i = 0; i < mRows.size(); i++) {
            setState(mRows.get(i), mSelected.contains(mOptions.get(i)) ? STATE_SELECTED : STATE_NORMAL);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelect(getSelected());
        }
    }

    /**
     * 已选选项，按选项顺序
     */
    public List<String> getSelected() {
        // Walks mOptions rather than mSelected to produce row order, and returns a new list each
        // call, so callers can't change the group's selection through it.
        List<String> selects = new ArrayList<>();
        for (String option : mOptions) {
            if (mSelected.contains(option)) {
                selects.add(option);
            }
        }
        return selects;
    }

    /**
     * Marks the right options green and the chosen wrong ones red; the selection no longer
     * changes.
     */
    public void checkAnswer(List<String> answers) {
        mLocked = true;
        for (int i = 0; i < mRows.size(); i++) {
            String option = mOptions.get(i);
            // Example: answers [B] and selection [A, B] paint A red and B green, and leave C
            // normal. A right option the user did not choose is still green. With null answers no
            // row is right, so every chosen row turns red.
            if (answers != null && answers.contains(option)) {
                setState(mRows.get(i), STATE_RIGHT);
            } else if (mSelected.contains(option)) {
                setState(mRows.get(i), STATE_WRONG);
            } else {
                setState(mRows.get(i), STATE_NORMAL);
            }
        }
    }

    /**
     * Removes every row and the selection, ready for the next question.
     */
    public void reset() {
        // Without clearing the lock here, the rows of the next question would ignore taps.
        mLocked = false;
        mOptions.clear();
        mRows.clear();
        mSelected.clear();
        removeAllViews();
    }

    private void setState(TextView row, int state) {
        int color;
        switch (state) {
            case STATE_SELECTED:
                color = ContextCompat.getColor(getContext(), R.color.pfr_tip_blue);
                break;
            case STATE_RIGHT:
                color = Color.parseColor("#4CAF50");
                break;
            case STATE_WRONG:
                color = Color.parseColor("#F44336");
                break;
            default:
                color = Color.parseColor("#DDDDDD");
                break;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(6));
        background.setStroke(dp(1), color);
        row.setBackground(background);
        row.setTextColor(state == STATE_NORMAL ? Color.parseColor("#333333") : color);
    }

    /**
     * Converts dp to pixels and truncates the result: 12 dp at density 2.0 gives 24 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
