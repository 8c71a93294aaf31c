/*
 * Feeds a paging indicator view with banner pages built from a list of items, and each tab is a
 * plain dot layout. Each page shows the item's thumbnail, loaded with rounded corners and a
 * placeholder, together with its title. The page's position is stored on its image view as a tag,
 * so one shared click listener can report which page was tapped to the listener given to
 * setOnPagerClickListener.
 */
package com.solravo.news.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity2.Index;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class IndexBannerMoreAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
    private List<Index.Item> mList;//banner数据源
    private Context mContext;

    private ImageLoader imageLoader;
    private onPagerClickListener mOnPagerClickListener;

    /**
     * One listener serves every page image. It reads the position written at bind time instead of
     * capturing it, so a reused page view reports its current position. Taps made before a
     * listener is set are ignored.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (mOnPagerClickListener != null) {
                int position = (int) v.getTag(R.id.focus_image_view_tag);
                mOnPagerClickListener.onClick(IndexBannerMoreAdapter.this, v, position);
            }
        }
    };


    public IndexBannerMoreAdapter(List<Index.Item> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        // Resolved once from the app component reached through the given context, then reused for
        // every page.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Dots carry no per-item data, so a reused view is returned unchanged.
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.index_banner_dot, container, false);
        }

        return convertView;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        // Views and the click listener are wired only on first inflation. The holder kept as the
        // view's tag lets later binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.index_banner_more_item, container, false);
            Holder holder = new Holder();
            holder.image = convertView.findViewById(R.id.img);
            holder.image.setOnClickListener(mOnClickListener);
            holder.text = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        }

        Holder holder = (Holder) convertView.getTag();


        Index.Item bannerEL = mList.get(position);
        imageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                .url(bannerEL.getThumb())
                .imageRadius(10)
                .isCropCenter(true)
                .placeholder(R.drawable.image_placeholder_2_1)
                .errorPic(R.drawable.image_placeholder_2_1)
                .fallback(R.drawable.image_placeholder_2_1)
                .imageView(holder.image)
                .build());

        holder.text.setText(bannerEL.getTitle());
        // Written on every bind. For example, page 3 tags its image with 3, which the shared click
        // listener then passes on as pos.
        holder.image.setTag(R.id.focus_image_view_tag, position);
        return convertView;
    }

    //-----viewHolder-------
    class Holder {
        TextView text;
        ImageView image;
    }


    public void setOnPagerClickListener(onPagerClickListener mOnPagerClickListener) {
        this.mOnPagerClickListener = mOnPagerClickListener;
    }

    interface onPagerClickListener {
        void onClick(IndexBannerMoreAdapter adapter, View v, int pos);
    }
}
