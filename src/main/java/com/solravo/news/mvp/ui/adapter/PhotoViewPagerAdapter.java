/*
 * Pages through a list of image URLs, each shown as a zoomable PhotoView that Glide loads when the
 * pager creates that page. Pages are added to the container when created and removed when
 * destroyed, and each returned view is also the key used to match a page.
 */
package com.solravo.news.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class PhotoViewPagerAdapter extends PagerAdapter {
    /**
     * Kept by reference, so getCount reflects the list's size each time it is called.
     */
    private List<String> imgUrls;

    public PhotoViewPagerAdapter(List<String> imgUrls) {

        this.imgUrls = imgUrls;
    }

    @Override
    public int getCount() {
        return imgUrls.size();
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        Glide.with(container.getContext())
                .load(imgUrls.get(position))
                .into(photoView);

        // The view is added at full size before being returned, because the pager expects the page
        // in the container.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // An identity check works because instantiateItem returns the view itself as the key.
        return view == o;
    }

}
