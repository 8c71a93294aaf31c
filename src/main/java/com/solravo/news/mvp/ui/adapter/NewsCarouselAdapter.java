/*
 * Binds news items to fixed-width carousel cards in a list. Each card shows the news image cropped
 * with rounded corners and the title coloured by read state. Items with video data also get a
 * badge with the duration, and their video cover image replaces the news image.
 */
package com.solravo.news.mvp.ui.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity.News;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class NewsCarouselAdapter extends BaseQuickAdapter<News, BaseViewHolder> {

    /**
     * -1 marks the card width as not yet measured. It is computed on the first bind and then kept
     * for the adapter's lifetime.
     */
    private int itemWidth = -1;

    public NewsCarouselAdapter(@Nullable List<News> data) {
        super(R.layout.news_block_carousel_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, News item) {

        if (itemWidth == -1) {
            // Screen width minus 55 dp, halved, so two cards and their spacing fit across; for
            // example, a 1080 px screen at density 3 gives about (1080 - 165) / 2 = 457 px. The
            // adapter must already be attached to a RecyclerView here.
            itemWidth = (getRecyclerView().getResources().getDisplayMetrics().widthPixels - ArmsUtils.dip2px(mContext, 55)) / 2;
        }

        // Height wraps the content, while this width overrides whatever the layout file sets.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        helper.itemView.setLayoutParams(layoutParams);

        if (!TextUtils.isEmpty(item.getNewsImg())) {
            Glide.with(mContext).load(Uri.parse(item.getNewsImg())).apply(new RequestOptions().
                    transforms(new CenterCrop(),
                            new RoundedCorners(ArmsUtils.dip2px(mContext, 4)))).into((ImageView) helper.getView(R.id.carousel_item_img));
        } else {
            // A recycled row shows no picture of the row it showed before
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.carousel_item_img));
        }
        helper.setText(R.id.carousel_item_title, item.getNewsTitle());

        if (item.isHasRead()) {
            helper.setTextColor(R.id.carousel_item_title, ContextCompat.getColor(mContext, R.color.news_list_item_isread_new));
        } else {
            helper.setTextColor(R.id.carousel_item_title, ContextCompat.getColor(mContext, R.color.news_list_item_noread));
        }

        // The badge is hidden only when both the duration and the video image are empty; either
        // one alone shows it.
        if (TextUtils.isEmpty(item.getVurl_duration()) && TextUtils.isEmpty(item.getVurl_img())) {
            helper.setVisible(R.id.carousel_item_type, false);
        } else {
            if (!TextUtils.isEmpty(item.getVurl_img())) {
                // Loaded into the same image view as the news image, so when both exist this later
                // request replaces it.
                Glide.with(mContext).load(Uri.parse(item.getVurl_img())).apply(new RequestOptions().
                        transforms(new CenterCrop(),
                                new RoundedCorners(ArmsUtils.dip2px(mContext, 4)))).into((ImageView) helper.getView(R.id.carousel_item_img));
            }
            helper.setVisible(R.id.carousel_item_type, true);
            // May be set to an empty string when only the video image is present.
            helper.setText(R.id.carousel_item_num, item.getVurl_duration());
            helper.setImageResource(R.id.carousel_item_icon, R.drawable.vurl_duration);

        }

    }
}
