/*
 * A CardView that applies AutoLayout scaling to its children. Each child gets AutoFrameLayout
 * layout params read from XML, and the helper adjusts the children from those params before each
 * measure pass.
 */
package com.solravo.commonres.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoCardView extends CardView{
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoCardView(Context context) {
        super(context);
    }

    public AutoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public AutoFrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // AutoFrameLayout params let the helper read the extra attributes parsed from XML for each
        // child.
        return new AutoFrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The adjustment is skipped in the layout editor preview.
        if (!isInEditMode())
        {
            mHelper.adjustChildren();
        }
        // Adjustment comes first so the card measures children at their scaled sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
