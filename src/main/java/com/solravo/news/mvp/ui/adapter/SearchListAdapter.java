/*
 * Binds search results into a quick-adapter list, one row per news entry. The title gets a colored
 * highlight on characters that match the search key, a rounded thumbnail is shown or hidden, and
 * the source and time text fill the bottom strip. setSearchKey must run before any row binds,
 * because convert reads the key one character at a time. The image loader is fetched from the app
 * component on the first bind and then reused for every later row.
 */
package com.solravo.news.mvp.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity2.News;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class SearchListAdapter extends BaseQuickAdapter<News.ListBean, BaseViewHolder> {
    /**
     * Null until the first convert call, which looks it up once and keeps it for later rows.
     */
    private ImageLoader imageLoader;
    /**
     * Must be set before rows bind, because convert walks its characters without a null check.
     */
    private String searchKey;
    public SearchListAdapter() {
        // Every row inflates the same item layout, so view visibility is the only thing that tells
        // rows apart.
        super(R.layout.index_list_item);
    }


    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // These three views are made visible once, when the holder is created, because convert
        // never hides them again.
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        baseViewHolder.setVisible(R.id.news_list_item_common_bottom, true);
        baseViewHolder.setVisible(R.id.news_list_item_src, true);
        baseViewHolder.setVisible(R.id.news_list_item_time, true);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, News.ListBean item) {
        if (imageLoader == null) {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            imageLoader = appComponent.imageLoader();
        }

        // Highlight the first occurrence of each search key character in the title
        String title = item.getTitle();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(title);
        // For example, the key "ab" and the title "cab" color index 1 ('a') and index 2 ('b'). A
        // key character that appears twice colors the same title index twice, and a character
        // missing from the title is skipped.
        for (int i = 0; i < searchKey.length(); i++) {
            // The match is on the exact char, so the comparison is case-sensitive.
            int index = title.indexOf(searchKey.charAt(i));
            // Each span covers one character, from index up to but not including index + 1. The
            // color is read from the RecyclerView's context.
            if(index!=-1) stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getRecyclerView().getContext(), R.color.search_key_color)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_title, stringBuilder);
        // Visibility is set in both branches because recycled holders keep the state from their
        // last row.
        if (TextUtils.isEmpty(item.getThumb())) {
            helper.setVisible(R.id.img, false);
        } else {
            helper.setVisible(R.id.img, true);
            // The same 4:3 placeholder drawable serves for loading, for errors and for a missing
            // URL, and the image is center-cropped with a corner radius of 10.
            imageLoader.loadImage(mContext,
                    CommonImageConfigImpl
                            .builder()
                            .url(item.getThumb())
                            .imageRadius(10)
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_4_3)
                            .errorPic(R.drawable.image_placeholder_4_3)//异常时候显示的图片
                            .fallback(R.drawable.image_placeholder_4_3)//url为空的时候,显示的图片
                            .imageView((ImageView)helper.getView(R.id.img))
                            .build());
        }
        setBottom(item,helper);
    }


    /**
     * Writes the source and input time text into the bottom views that onCreateDefViewHolder made
     * visible.
     */
    private void setBottom(News.ListBean item,BaseViewHolder helper){
        helper.setText(R.id.news_list_item_src,item.getNewsSource());
        helper.setText(R.id.news_list_item_time,item.getInputtime());
    }
}
