/*
 * Looks up the rating bar and confirm button in the inflated layout and throws if either is
 * missing or has the wrong type. unbind nulls them again and throws if it is called twice.
 */
package com.solravo.news.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.news.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ScoringFragment_ViewBinding implements Unbinder {
	private ScoringFragment target;

	/**
	 * No click listener is attached here; the confirm click is wired in ScoringFragment.initData.
	 */
	@UiThread
	public ScoringFragment_ViewBinding(ScoringFragment target, View source) {
		this.target = target;

		target.scoringRatingbar = Utils.findRequiredViewAsType(source, R.id.scoring_ratingbar, "field 'scoringRatingbar'", RatingBar.class);
		target.scoringConfirm = Utils.findRequiredViewAsType(source, R.id.scoring_confirm, "field 'scoringConfirm'", QMUIRoundButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ScoringFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.scoringRatingbar = null;
		target.scoringConfirm = null;
	}
}
