/*
 * Supplies the pages and indicator dots for an image banner run by IndicatorViewPager: each list
 * item becomes one dot and one full-size, center-cropped image page. All page views share one
 * click listener. It reads the position stored in the clicked view's tag and passes the adapter,
 * the view and that position to the listener set through setOnPagerClickListener.
 */
package com.solravo.news.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity2.Index;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * 首页Viewpager
 */
public class FocusViewPagerAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
	/**
	 * The caller's list itself; getCount, getViewForPage and getItem all read from it.
	 */
	private List<Index.Item> mList;
	private Context mContext;
	ImageLoader imageLoader;
	public FocusViewPagerAdapter(List<Index.Item> list, Context context) {
		super();
		mList = list;
		mContext = context;
		// Fetched once here, so the given context must lead to the app component.
		imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();

	}

	@Override
	public int getCount() {
		return mList.size();
	}

	public Object getItem(int i) {
		return mList.get(i);
	}

	@Override
	public View getViewForTab(int position, View convertView, ViewGroup container) {
		if (convertView == null) {
			// One dot view per item; a recycled dot is returned unchanged.
			convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.focus_dot, container, false);
		}
		return convertView;
	}

	@Override
	public View getViewForPage(int position, View convertView, ViewGroup container) {
		if (convertView == null) {
			convertView = new ImageView(container.getContext());
			convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// The shared click listener is attached only when the view is created; recycled views
			// keep it.
			convertView.setOnClickListener(mOnClickListener);
		}
		Index.Item item = mList.get(position);
		ImageView imageView = (ImageView) convertView;
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The same 4:3 placeholder is shown while loading, on error and as fallback.
		imageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
			.url(item.getThumb())
			.isCropCenter(true)
			.placeholder(R.drawable.image_placeholder_4_3)
			.errorPic(R.drawable.image_placeholder_4_3)
			.fallback(R.drawable.image_placeholder_4_3)
			.imageView(imageView)
			.build());
		// Set on every bind, not only on creation, because a recycled view may now show another
		// position; the click listener reads it back.
		convertView.setTag(R.id.focus_image_view_tag, position);
		return convertView;
	}

	private onPagerClickListener mOnPagerClickListener;
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Clicks are ignored until setOnPagerClickListener has been called.
			if (mOnPagerClickListener != null) {
				int position = (int) v.getTag(R.id.focus_image_view_tag);
				mOnPagerClickListener.onClick(FocusViewPagerAdapter.this, v, position);
			}

		}
	};

	/**
	 * Item点击监听
	 */
	public void setOnPagerClickListener(onPagerClickListener listener) {
		this.mOnPagerClickListener = listener;
	}

	interface onPagerClickListener {

		void onClick(FocusViewPagerAdapter adapter, View v, int position);
	}
}
