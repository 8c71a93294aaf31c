/*
 * Feeds a PinnedSectionListView with live chat entries, each drawn either as a comment row or as a
 * section header. The entry's own item type decides which form it takes. Both forms share one
 * inflated layout, and getView switches parts of it on or off by type. Only the header type is
 * reported as pinned, so the list view keeps the current header stuck to the top. The list passed
 * to the constructor is stored without copying, so the caller's list and the adapter's rows are
 * the same data.
 */
package com.solravo.news.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity.LiveComment;
import com.solravo.news.mvp.ui.view.PinnedSectionListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class VideoLiveChatAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * The values from getItemType must be 0 or 1 to fit these constants and the two types that
     * getViewTypeCount reports. ListView requires each type to be below that count.
     */
    public static final int ITEM = 0;

    public static final int SECTION = 1;

    /**
     * Holds the caller's list by reference, and getCount and getItem read it directly.
     */
    private List<LiveComment.LiveCommentItem> mList;

    private Context context;

    public VideoLiveChatAdapter(Context context, List<LiveComment.LiveCommentItem> dataList){
        this.mList = dataList;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data entry itself rather than from the position, so headers can
        // appear anywhere in the list.
        return getItem(position).getItemType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public LiveComment.LiveCommentItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when entries are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The row is inflated once and its views are looked up once. After that the holder rides
        // in the view's tag and is pulled back out on reuse.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.video_live_chat_item,null);
            holder = new ViewHolder();
            holder.pinnedTextView = (TextView) convertView.findViewById(R.id.video_live_chat_item_pinned);
            holder.topLine = (ImageView) convertView.findViewById(R.id.video_live_chat_item_top_line);
            holder.pinnedTextViewTopLine = (ImageView) convertView.findViewById(R.id.video_live_chat_item_pinned_top_line);
            holder.pinnedTextViewBottom = (ImageView) convertView.findViewById(R.id.video_live_chat_item_pinned_bottom_line);
            holder.date = (TextView) convertView.findViewById(R.id.video_live_chat_item_time);
            holder.head = (ImageView) convertView.findViewById(R.id.video_live_chat_item_head);
            holder.host = (TextView) convertView.findViewById(R.id.video_live_chat_item_author);
            holder.content = (TextView) convertView.findViewById(R.id.video_live_chat_item_content);
            holder.layout1 = (LinearLayout) convertView.findViewById(R.id.video_live_chat_item_layout1);
            holder.layout2 = (LinearLayout) convertView.findViewById(R.id.video_live_chat_item_layout2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A reused view may last have shown the other type, so each branch sets the visibility of
        // every part it relies on.
        int type = getItemViewType(position);
        switch (type) {
            case ITEM :
                holder.pinnedTextViewTopLine.setVisibility(View.GONE);
                holder.pinnedTextViewBottom.setVisibility(View.GONE);
                holder.layout1.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.VISIBLE);
                holder.pinnedTextView.setVisibility(View.GONE);
                // The avatar is cropped to a circle and loaded at high priority, with the default
                // user drawable as its placeholder.
                RequestOptions options = new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.right_user_poto)
                        .priority(Priority.HIGH);
                // An empty URL still goes through Glide, which loads the default drawable. This
                // replaces any avatar left behind by the recycled view.
                if (!TextUtils.isEmpty(mList.get(position).getUserimg())) {
                    Glide.with(context)
                            .load(mList.get(position).getUserimg())
                            .apply(options)
                            .into(holder.head);
                } else {
                    Glide.with(context)
                            .load(R.drawable.right_user_poto)
                            .apply(options)
                            .into(holder.head);
                }

                // Converts the full timestamp to hours and minutes. For example, a value at
                // 14:05:30 displays as "14:05". If parsing fails, the time view is left empty.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
                try {
                    // The input must match "yyyy-MM-dd HH:mm:ss" exactly, because only the hour
                    // and minute fields are kept for display.
                    holder.date.setText(format1.format(format.parse(mList.get(position).getUpdatetime())));
                } catch (ParseException e) {
                    // The text is cleared so that a recycled row does not keep the previous
                    // entry's time.
                    holder.date.setText("");
                    e.printStackTrace();
                }
                // Only the row at position 1 hides its top connector line.
                if (position == 1) {
                    // INVISIBLE still takes up the line's space, so the row's layout does not
                    // shift.
                    holder.topLine.setVisibility(View.INVISIBLE);
                } else {
                    holder.topLine.setVisibility(View.VISIBLE);
                }
                holder.host.setText(mList.get(position).getUserName());
                holder.content.setText(mList.get(position).getComment());
                break;
            // Header rows hide both comment layouts and show the pinned text between its top and
            // bottom lines.
            case SECTION :
                holder.layout1.setVisibility(View.GONE);
                holder.layout2.setVisibility(View.GONE);
                holder.pinnedTextView.setVisibility(View.VISIBLE);
                holder.pinnedTextViewTopLine.setVisibility(View.VISIBLE);
                holder.pinnedTextViewBottom.setVisibility(View.VISIBLE);
                // The header shows the add time string exactly as stored, with no reformatting.
                holder.pinnedTextView.setText(mList.get(position).getAddtime());
                break;
        }
        return convertView;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only the section rows are pinned.
        return viewType == SECTION ? true  : false;
    }

    /**
     * Caches the view lookups of one inflated row. Both row types share it, because both use the
     * same layout.
     */
    private class ViewHolder{
        TextView pinnedTextView;
        ImageView pinnedTextViewTopLine;
        ImageView pinnedTextViewBottom;
        ImageView topLine;
        TextView date,host,content;
        ImageView head;
        LinearLayout layout1;
        LinearLayout layout2;
    }

}
