/*
 * Feeds a PinnedSectionListView with a host's live posts, each drawn as a post row or as a section
 * header. The type comes from parsing the entry's split string as an integer. Post rows show an
 * emoji image, the author, an "HH:mm" time, the text, a round avatar, and up to four pictures in
 * slots that share one aspect ratio. Header rows show the update time and are the only pinned
 * type. Every row inflates one shared layout and toggles parts of it, so each bind resets the
 * visibility it depends on.
 */
package com.solravo.news.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity.LiveContent;
import com.solravo.news.mvp.ui.view.PinnedSectionListView;
import com.solravo.news.mvp.ui.view.RatioFrameLayout;
import com.solravo.news.mvp.ui.view.RatioImageView;
import com.solravo.video.SimpleVideoView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class VideoLiveHostAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * The empty list is only a starting value, and the constructor replaces it with the caller's
     * list.
     */
    private List<LiveContent.LiveContentItem> data = new ArrayList<LiveContent.LiveContentItem>();

    private Context context;
    private String headUrl;
    private String author;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    public VideoLiveHostAdapter(Context context, List<LiveContent.LiveContentItem> dataList, String headUrl, String author){
        this.context = context;
        // Stored by reference, so the adapter reads the caller's live list.
        data = dataList;
        this.headUrl = headUrl;
        this.author = author;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType;
        try {
            // A split of "1" gives type 1. Text that cannot be parsed, such as "abc", falls back
            // to type 0, a post row. The value must end up as 0 or 1 to fit the two types that
            // getViewTypeCount reports.
            itemType = Integer.valueOf(data.get(position).getItemSplit());
        } catch (NumberFormatException e) {
            return 0;
        }
        return itemType;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw entry as Object. getView reads the list directly instead of calling this
        // method.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The row is inflated once and all its views are looked up once. On reuse the holder comes
        // back from the view's tag.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.video_live_host_list_item,null);
            holder = new ViewHolder();
            holder.pinnedTextViewTopLine = (ImageView) convertView.findViewById(R.id.video_live_host_item_pinned_top_line);
            holder.pinnedTextViewBottom = (ImageView) convertView.findViewById(R.id.video_live_host_item_pinned_bottom_line);
            holder.pinnedTextView = (TextView) convertView.findViewById(R.id.video_live_host_item_pinned);
            holder.topLine = (ImageView) convertView.findViewById(R.id.video_live_host_item_top_line);
            holder.date = (TextView) convertView.findViewById(R.id.video_live_host_item_time);
            holder.head = (ImageView) convertView.findViewById(R.id.video_live_host_item_head);
            holder.host = (TextView) convertView.findViewById(R.id.video_live_host_item_author);
            holder.content = (TextView) convertView.findViewById(R.id.video_live_host_item_content);
            holder.icon1 = (RatioImageView) convertView.findViewById(R.id.iv_one);
            holder.icon2 = (RatioImageView) convertView.findViewById(R.id.iv_two);
            holder.icon3 = (RatioImageView) convertView.findViewById(R.id.iv_three);
            holder.icon4 = (RatioImageView) convertView.findViewById(R.id.iv_four);
            holder.layout1 = (LinearLayout) convertView.findViewById(R.id.video_live_host_item_layout1);
            holder.layout2 = (FrameLayout) convertView.findViewById(R.id.video_live_host_item_layout2);
            holder.videoLayout = (RatioFrameLayout) convertView.findViewById(R.id.video_live_host_item_video_layout);
            holder.commentUserName = (TextView) convertView.findViewById(R.id.comment_pre_post_item_name);
            holder.commentTime = (TextView) convertView.findViewById(R.id.comment_pre_post_item_floor);
            holder.commentContent = (TextView) convertView.findViewById(R.id.comment_pre_post_item_content);
            holder.commentLayout = (LinearLayout) convertView.findViewById(R.id.comment_pre_post_item_layout);
            holder.topImage = (ImageView) convertView.findViewById(R.id.video_live_top_img);
            holder.emoji = (ImageView) convertView.findViewById(R.id.video_live_host_item_emoji);
            holder.simpleVideoView = (SimpleVideoView) convertView.findViewById(R.id.video_live_host_item_video_standard);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int type = getItemViewType(position);
        switch (type) {
            // Type 0 is a post row: both content layouts are shown and the pinned header parts are
            // hidden.
            case 0 :
                holder.pinnedTextViewTopLine.setVisibility(View.GONE);
                holder.pinnedTextViewBottom.setVisibility(View.GONE);
                holder.layout1.setVisibility(View.VISIBLE);
                holder.layout2.setVisibility(View.VISIBLE);
                holder.pinnedTextView.setVisibility(View.GONE);
                // Position 1 hides its top connector line.
                if (position == 1) {
                    holder.topLine.setVisibility(View.INVISIBLE);
                } else {
                    holder.topLine.setVisibility(View.VISIBLE);
                }

                RequestOptions options1 = new RequestOptions();
                // These center-crop options are shared by the emoji load and by every picture slot
                // below.
                options1.centerCrop();

                // The emoji is loaded on every bind of a post row, with no check for an empty
                // value.
                Glide.with(context)
                        .load(data.get(position).getEmoji())
                        .apply(options1)
                        .into(holder.emoji);




                // Converts the full timestamp to hours and minutes. For example, a value at
                // 09:30:12 displays as "09:30". If parsing fails, the time view is left empty.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
                try {
                    // Only the hour and minute fields of a "yyyy-MM-dd HH:mm:ss" time are shown.
                    holder.date.setText(format1.format(format.parse(data.get(position).getNtime())));
                } catch (ParseException e) {
                    // The text is cleared so that a recycled row does not keep an old time.
                    holder.date.setText("");
                    e.printStackTrace();
                }
                holder.host.setText(data.get(position).getAuthor());
                holder.content.setText(data.get(position).getContent());

                // The avatar is loaded for a non-empty URL, else the default head is shown.
                if (!TextUtils.isEmpty(data.get(position).getAvatar())) {
                    // The placeholder and high priority apply only to the URL branch. The
                    // default-head branch just crops to a circle.
                    RequestOptions options = new RequestOptions()
                            .circleCrop()
                            .placeholder(R.drawable.right_user_poto)
                            .priority(Priority.HIGH);
                    Glide.with(context)
                            .load(data.get(position).getAvatar())
                            .apply(options)
                            .into(holder.head);
                } else {
                    Glide.with(context)
                            .load(R.drawable.right_user_poto)
                            .apply(new RequestOptions().circleCrop())
                            .into(holder.head);
                }

                // All four slots are reset to visible with the same 1.3333 ratio before the
                // picture count is checked, because a recycled row may have hidden some of them.
                // For example, a row that last showed one picture had slots two to four set to
                // GONE.
                holder.icon1.setVisibility(View.VISIBLE);
                holder.icon2.setVisibility(View.VISIBLE);
                holder.icon3.setVisibility(View.VISIBLE);
                holder.icon4.setVisibility(View.VISIBLE);
                holder.icon1.setmAspectRatio(1.3333F);
                holder.icon2.setmAspectRatio(1.3333F);
                holder.icon3.setmAspectRatio(1.3333F);
                holder.icon4.setmAspectRatio(1.3333F);
                // The picture count picks the layout. With 1 picture only slot one is used and the
                // rest are GONE. With 2, slots one and two are used. With 3, slots one to three
                // are used. With 4, all four slots are filled.
                if (data.get(position).getPics() != null && data.get(position).getPics().size() > 0) {
                    if (data.get(position).getPics().size() == 1) {
                        Glide.with(context)
                                .load(data.get(position).getPics().get(0).getUrl())
                                .apply(options1)
                                .into(holder.icon1);
                        holder.icon2.setVisibility(View.GONE);
                        holder.icon3.setVisibility(View.GONE);
                        holder.icon4.setVisibility(View.GONE);
                    } else if (data.get(position).getPics().size() == 2) {
                        Glide.with(context)
                                .load(data.get(position).getPics().get(0).getUrl())
                                .apply(options1)
                                .into(holder.icon1);
                        Glide.with(context)
                                .load(data.get(position).getPics().get(1).getUrl())
                                .apply(options1)
                                .into(holder.icon2);
                        holder.icon3.setVisibility(View.GONE);
                        holder.icon4.setVisibility(View.GONE);
                    } else if (data.get(position).getPics().size() == 3) {
                        Glide.with(context)
                                .load(data.get(position).getPics().get(0).getUrl())
                                .apply(options1)
                                .into(holder.icon1);
                        Glide.with(context)
                                .load(data.get(position).getPics().get(1).getUrl())
                                .apply(options1)
                                .into(holder.icon2);
                        Glide.with(context)
                                .load(data.get(position).getPics().get(2).getUrl())
                                .apply(options1)
                                .into(holder.icon3);
                        // With three pictures the fourth slot is INVISIBLE rather than GONE, so it
                        // keeps its space and the three images stay the size they would be in a
                        // full row.
                        holder.icon4.setVisibility(View.INVISIBLE);
                    } else if (data.get(position).getPics().size() == 4) {
                        Glide.with(context)
                                .load(data.get(position).getPics().get(0).getUrl())
                                .apply(options1)
                                .into(holder.icon1);
                        Glide.with(context)
                                .load(data.get(position).getPics().get(1).getUrl())
                                .apply(options1)
                                .into(holder.icon2);
                        Glide.with(context)
                                .load(data.get(position).getPics().get(2).getUrl())
                                .apply(options1)
                                .into(holder.icon3);
                        Glide.with(context)
                                .load(data.get(position).getPics().get(3).getUrl())
                                .apply(options1)
                                .into(holder.icon4);
                    }
                } else {
                    // With a null or empty picture list, all four slots are hidden.
                    holder.icon1.setVisibility(View.GONE);
                    holder.icon2.setVisibility(View.GONE);
                    holder.icon3.setVisibility(View.GONE);
                    holder.icon4.setVisibility(View.GONE);
                }
                break;
            // Type 1 is a header row: the post layouts are hidden and the pinned text and its
            // lines are shown.
            case 1 :
                holder.layout1.setVisibility(View.GONE);
                holder.layout2.setVisibility(View.GONE);
                holder.pinnedTextView.setVisibility(View.VISIBLE);
                holder.pinnedTextViewTopLine.setVisibility(View.VISIBLE);
                holder.pinnedTextViewBottom.setVisibility(View.VISIBLE);
                // The header shows the update time string exactly as stored.
                holder.pinnedTextView.setText(data.get(position).getUpdatetime());
                break;
        }
        // The listener is attached to all four slots on every bind, whatever the row's type.
        holder.icon1.setOnClickListener(onClickListener);
        holder.icon2.setOnClickListener(onClickListener);
        holder.icon3.setOnClickListener(onClickListener);
        holder.icon4.setOnClickListener(onClickListener);
        return convertView;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only view type 1, the section header rows, is pinned.
        return viewType == 1 ? true  : false;
    }

    /**
     * Caches the view lookups of one inflated row, which both row types share.
     */
    private class ViewHolder{
        TextView pinnedTextView;
        ImageView pinnedTextViewTopLine;
        ImageView pinnedTextViewBottom;
        ImageView topLine;
        TextView date,host,content;
        ImageView head;
        RatioImageView icon1,icon2,icon3,icon4;
        LinearLayout layout1;
        FrameLayout layout2;
        RatioFrameLayout videoLayout;
        TextView commentUserName, commentTime, commentContent;
        LinearLayout commentLayout;
        ImageView topImage;
        ImageView emoji;
        SimpleVideoView simpleVideoView;

    }

}
