// Stand-in for the shizhefei indicator library's Indicator: only what this app calls, written from its callers.
package com.shizhefei.view.indicator;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * A strip of tabs built from an IndicatorAdapter, one of them selected.
 */
public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setCurrentItem(int item);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    /**
     * Asked first on a tab tap; true means it handled the tap and the selection stays.
     */
    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    /**
     * Told when a tab tap changes the selection.
     */
    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnTransitionListener(OnTransitionListener listener);

    void setScrollBar(ScrollBar scrollBar);

    abstract class IndicatorAdapter {

        private final DataSetObservable mObservable = new DataSetObservable();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        /**
         * Rebuilds the tabs of the indicator showing this adapter.
         */
        public void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        void registerDataSetObserver(DataSetObserver observer) {
            mObservable.registerObserver(observer);
        }

        void unregisterDataSetObserver(DataSetObserver observer) {
            mObservable.unregisterObserver(observer);
        }
    }

    interface OnIndicatorItemClickListener {
        boolean onItemClick(View clickItemView, int position);
    }

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /**
     * Styles a tab as it becomes selected or not.
     */
    interface OnTransitionListener {
        void onSelectedChanged(View tabView, int position, boolean selected);
    }
}
