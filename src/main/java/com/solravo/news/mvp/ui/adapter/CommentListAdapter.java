/*
 * Binds each comment row: a round avatar, the author name, a short posting time, the comment text,
 * and an expert badge for expert authors. Every entity is cast to Comment. The image loader used
 * for badge thumbnails is fetched on the first bind and then reused.
 */
package com.solravo.news.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.commonsdk.utils.Utils;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity.Comment;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class CommentListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Null until the first convert call; after that the same loader serves every row.
     */
    ImageLoader imageLoader;

    public CommentListAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only view type 0 is registered, so every entity's item type has to be 0 to get the
        // comment layout.
        addItemType(0, R.layout.comment_list_item_normal);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MultiItemEntity entity) {
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        //头像
        Comment comment = (Comment) entity;
        // Both avatar branches share these options, so the user picture and the default picture
        // are each circle-cropped.
        RequestOptions options = new RequestOptions()
            .circleCrop()
            .priority(Priority.HIGH);
        if (!TextUtils.isEmpty(comment.getUserImg())) {
            Glide.with(mContext).load(comment.getUserImg()).apply(options).into(((ImageView) viewHolder.getView(R.id.comment_head)));
            viewHolder.setVisible(R.id.comment_head, true);
        } else {
            Glide.with(mContext).load(R.drawable.right_user_poto).apply(options).into(((ImageView) viewHolder.getView(R.id.comment_head)));
            viewHolder.setVisible(R.id.comment_head, true);
        }
        // A comment from today shows only hour and minute; any other comment shows only its date
        // part. For today, a time part "13:45:10" keeps the text between the first space and the
        // last colon, giving "13:45". Both strings need a space between the date and the time for
        // these substring calls.
        String time = comment.getAddTime();
        String currentTime = Utils.getStringDate();
        currentTime = currentTime.substring(0, currentTime.indexOf(" "));
        if(!TextUtils.isEmpty(time)){
            if(currentTime.equals(time.substring(0, time.indexOf(" ")))){
                time = time.substring(time.indexOf(" ") + 1,time.lastIndexOf(":"));
            } else {
                time = time.substring(0, time.indexOf(" "));
            }
        }

        viewHolder.setText(R.id.comment_layout_item_name, comment.getUserName());
        viewHolder.setText(R.id.comment_layout_item_time, time);
        viewHolder.setText(R.id.comment_layout_item_content, comment.getNewsComment());
        // The badge shows only when getExpert() is exactly "1". Otherwise it is hidden, so a
        // reused row does not keep an earlier badge.
        if("1".equals(comment.getExpert())){
            viewHolder.setVisible(R.id.iv_expert, true);
            if(!TextUtils.isEmpty(comment.getExpert_thumb())){
                imageLoader.loadImage(mContext, CommonImageConfigImpl
                    .builder()
                    .url(comment.getExpert_thumb())
                    .imageView(((ImageView) viewHolder.getView(R.id.iv_expert)))
                    .build());
            } else {
                // Expert authors without a thumbnail URL get the default badge drawable.
                Glide.with(mContext).load(R.drawable.iv_expert).into(((ImageView) viewHolder.getView(R.id.iv_expert)));
            }

        }else{
            viewHolder.setVisible(R.id.iv_expert, false);
        }
    }
}
