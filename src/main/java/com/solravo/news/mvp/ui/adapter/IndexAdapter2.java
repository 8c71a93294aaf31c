/*
 * Drives a multi-type home feed list where each row is an Index.IndexBean holding section data
 * plus a list of items. Each row is drawn as a banner, icon grid, snapping strip, grid, list,
 * paged banner, horizontal list or people strip. onCreateDefViewHolder builds each row once, with
 * a nested adapter or pager that reads the holder's own items list. convert later refills that
 * list from the bean and notifies the nested adapter, so the two must keep sharing the same list
 * instance. A SparseArray keyed by adapter position records which rows are already filled, so
 * convert can skip rebuilding a row whose category is unchanged; replaceData clears it, and every
 * tap ends in clickItem or clickMore, which forward to the listener given through
 * setOnClickListener.
 */
package com.solravo.news.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.ui.view.RecyclerviewDivider;
import com.solravo.news.utils.ResourcesCache;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.mob.MobSDK;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 首页适配器
 */

public class IndexAdapter2 extends BaseMultiItemQuickAdapter<MultiItemEntity, IndexAdapter2.IndexHolder> {

    /**
     * Makes the library create IndexHolder instead of a plain BaseViewHolder, so the bean, items
     * and pager fields used by onCreateDefViewHolder and convert exist on every row.
     */
    @Override
    protected IndexHolder createBaseViewHolder(View view) {
        return new IndexHolder(view);
    }

    /**
     * One listener shared by the menu, strip, grid, list, horizontal list and people adapters. The
     * cast to Index.Item holds because each of those nested adapters is typed over Index.Item.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            clickItem((Index.Item) adapter.getItem(position));
        }
    };
    /**
     * Filled on the first holder creation from the app component reached through mContext, then
     * reused by every nested convert.
     */
    private ImageLoader imageLoader;

    /**
     * Receiver for item and more taps; until setOnClickListener is called it is null, and the
     * click helpers then do nothing.
     */
    private OnClickListener mOnClickListener;

    /**
     * Precondition: data must not be null, since its size sets the refresh map's capacity. The
     * capacity is at least 5, e.g. 3 rows give 5 and 12 rows give 12. It is only an initial size,
     * and the map grows as positions are added.
     */
    public IndexAdapter2(List<MultiItemEntity> data) {
        super(data);
        mRefreshFlag = new SparseArray<>(Math.max(data.size(), 5));
        addItemType(IndexAdapter.UI_BANNER, R.layout.news_list_focus_item);
        addItemType(IndexAdapter.UI_MENU, R.layout.news_list_item_ad);
        addItemType(IndexAdapter.UI_HENGHUA, R.layout.index_henghua_layout);
        addItemType(IndexAdapter.UI_GRID, R.layout.index_grid_layout);
        addItemType(IndexAdapter.UI_LIST, R.layout.index_list_layout);
        addItemType(IndexAdapter.UI_BANNER_MORE, R.layout.index_banner_more_layout);
        addItemType(IndexAdapter.UI_LIST_HORI, R.layout.index_list_hori_layout);
        // UI_HENGHUA_VIDEO reuses the paged banner layout of UI_BANNER_MORE, and
        // onCreateDefViewHolder wires both types the same way.
        addItemType(IndexAdapter.UI_HENGHUA_VIDEO, R.layout.index_banner_more_layout);
        addItemType(IndexAdapter.UI_PEOPLE, R.layout.index_people_layout);
    }

    /**
     * Cached screen width in pixels; 0 means it has not been read yet.
     */
    private int screenWidth;

    /**
     * Reads the width once and then serves the cache; a reported width of 0 would simply be read
     * again on the next call.
     */
    private int getScreenWidth() {
        if (screenWidth == 0) {
            screenWidth = ArmsUtils.getScreenWidth(mContext);
        }
        return screenWidth;
    }

    @Override
    protected IndexHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Obtained here rather than in the constructor because it needs mContext, which the base
        // adapter has set by the time holders are created.
        if (imageLoader==null){
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        IndexHolder helper = super.onCreateDefViewHolder(parent, viewType);

        // Each branch wires a nested view to helper.items, which is still empty at this point and
        // is filled by convert. The nested adapters must therefore be built over that exact list
        // object, never over a copy.
        switch (viewType) {
            case IndexAdapter.UI_BANNER:
                TextView tv_focus_title = helper.getView(R.id.tv_focus_title);
                ViewPager viewPager = helper.getView(R.id.focus_viewpager);
                FixedIndicatorView indicator = helper.getView(R.id.focus_indicator);
                // The pager adapter reads helper.items directly, so only the clear, addAll and
                // notifyDataSetChanged in convert put pages on screen.
                FocusViewPagerAdapter adapter = new FocusViewPagerAdapter(helper.items, MobSDK.getContext());
                BannerComponent component = new BannerComponent(indicator, viewPager, false);
                component.setAdapter(adapter);
                // Auto play starts while there are still no pages. The component is kept on the
                // holder so that convert can later reach its adapter and pager.
                component.startAutoPlay();
                helper.bannerComponent = component;
                adapter.setOnPagerClickListener(new FocusViewPagerAdapter.onPagerClickListener() {
                    @Override
                    public void onClick(FocusViewPagerAdapter adapter, View view, int position) {
                        clickItem((Index.Item) adapter.getItem(position));
                    }
                });
                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int page) {
                        // Uses the pager's current item rather than the page argument and maps it
                        // into range with a modulo of the item count, e.g. with 3 items a current
                        // item of 7 shows the title of item 1. The size check avoids a modulo by
                        // zero while no items are loaded.
                        int tureCurrent = viewPager.getCurrentItem();

                        int pageIndex = (helper.items.size()) > 0 ? tureCurrent % (helper.items.size()) : 0;

                        tv_focus_title.setText(helper.items.get(pageIndex).getTitle());
                    }
                });
                break;
            case IndexAdapter.UI_MENU:
                // Menu cells show a title and, when a thumb URL exists, a fit-centred icon. An
                // empty URL makes the icon INVISIBLE rather than removing it, so the cell keeps
                // its space.
                BaseQuickAdapter<Index.Item, BaseViewHolder> adAdapter = new BaseQuickAdapter<Index.Item, BaseViewHolder>(R.layout.item_news_list_ad, helper.items) {

                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, Index.Item item) {
                        baseViewHolder.setText(R.id.item_service_text, item
                                .getTitle());
                        if (!TextUtils.isEmpty(item.getThumb())){
                            imageLoader.loadImage(mContext,
                                    CommonImageConfigImpl.builder()
                                            .url(item.getThumb())
                                            .isFitCenter(true)
                                            .placeholder(R.drawable.image_placeholder_4_3)
                                            .errorPic(R.drawable.image_placeholder_4_3)
                                            .imageView(((ImageView) baseViewHolder.getView(R.id.item_service_iv)))
                                            .build());
                            baseViewHolder.setVisible(R.id.item_service_iv,true);
                        }else {
                            baseViewHolder.getView(R.id.item_service_iv).setVisibility(View.INVISIBLE);
                        }
                    }
                };
                RecyclerView adGridView = helper.getView(R.id.news_list_ad_gv);
                adGridView.setHasFixedSize(true);
                // The grid has 4 columns when the menu has at most 8 entries and not exactly 5;
                // otherwise it has 5, e.g. 4→4, 5→5, 8→4, 9→5. Items is empty here, so the grid
                // starts at 4 columns, and convert reapplies the rule once the real count is
                // known.
                adGridView.setLayoutManager(new GridLayoutManager(MobSDK.getContext(),adAdapter.getData().size()!=5&&adAdapter.getData().size()<=8?4:5));
                adGridView.setAdapter(adAdapter);
                //设置点击事件
                adAdapter.setOnItemClickListener(mOnItemClickListener);
                break;
            case IndexAdapter.UI_HENGHUA:
                // Image-only strip: each cell loads the thumb with rounded corners, using the 2:1
                // placeholder while loading, on error and as fallback.
                BaseQuickAdapter<Index.Item, BaseViewHolder> henghuaAdapter = new BaseQuickAdapter<Index.Item, BaseViewHolder>(R.layout.index_henghua_item, helper.items) {
                    @Override
                    protected void convert(BaseViewHolder holder, Index.Item item) {
                        imageLoader.loadImage(mContext,
                                         CommonImageConfigImpl.builder()
                                                .url(item.getThumb())
                                                .imageRadius(10)
                                                .placeholder(R.drawable.image_placeholder_2_1)
                                                .errorPic(R.drawable.image_placeholder_2_1)
                                        .fallback(R.drawable.image_placeholder_2_1)
                                                .imageView(((ImageView) holder.getView(R.id.img)))
                                                .build());
                    }

                };
                RecyclerView henghuaRecyclerView = helper.getView(R.id.index_recycler);
                henghuaRecyclerView.setHasFixedSize(true);
                henghuaRecyclerView.setAdapter(henghuaAdapter);
                // Snaps the strip so a fling settles on a single item instead of stopping between
                // two.
                new PagerSnapHelper().attachToRecyclerView(henghuaRecyclerView);
                henghuaAdapter.setOnItemClickListener(mOnItemClickListener);
                break;
            case IndexAdapter.UI_GRID:
                // Grid cells show the title and a centre-cropped, rounded thumb with the 2:1
                // placeholders.
                BaseQuickAdapter<Index.Item, BaseViewHolder> gridAdapter = new BaseQuickAdapter<Index.Item, BaseViewHolder>(R.layout.index_grid_item, helper.items) {
                    @Override
                    protected void convert(BaseViewHolder holder, Index.Item item) {
                        holder.setText(R.id.tv_title, item.getTitle());
                        imageLoader.loadImage(mContext,
                                CommonImageConfigImpl.builder()
                                        .url(item.getThumb())
                                        .imageRadius(10)
                                        .isCropCenter(true)
                                        .placeholder(R.drawable.image_placeholder_2_1)
                                        .errorPic(R.drawable.image_placeholder_2_1)
                                        .fallback(R.drawable.image_placeholder_2_1)
                                        .imageView(((ImageView) holder.getView(R.id.img)))
                                        .build());
                    }
                };
                RecyclerView gridRecyclerView = helper.getView(R.id.index_recycler);
                gridRecyclerView.setHasFixedSize(true);
                gridRecyclerView.setAdapter(gridAdapter);
                // Adds a 20-unit horizontal divider. Because this runs at holder creation, the
                // decoration is added once per holder and not again on each bind.
                gridRecyclerView.addItemDecoration(new RecyclerviewDivider(mContext, LinearLayoutManager.HORIZONTAL,
                        20, 0));
                gridAdapter.setOnItemClickListener(mOnItemClickListener);
                // helper.bean is read when the button is tapped rather than captured now, so the
                // tap reports whichever section was last bound to this holder.
                helper.setOnClickListener(R.id.index_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickMore(helper.bean);
                    }
                });
                break;
            case IndexAdapter.UI_LIST:
                BaseQuickAdapter<Index.Item, BaseViewHolder> verticalAdapter = new BaseQuickAdapter<Index.Item, BaseViewHolder>(R.layout.index_list_item, helper.items) {

                    // Sets the title to size 15 once per nested holder, overriding the shared list
                    // item layout, so convert need not repeat it on every bind.
                    @Override
                    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
                        TextView textView = baseViewHolder.getView(R.id.tv_title);
                        textView.setTextSize(15);
                        return baseViewHolder;
                    }

                    @Override
                    protected void convert(BaseViewHolder holder, Index.Item item) {
                        // The list item layout carries footer fields that this section does not
                        // use. Here the icon, source and comment count are hidden and only the
                        // input time is shown.
                        holder.setVisible(R.id.tv_foot_icon,false);
                        holder.setVisible(R.id.news_list_item_src,false);
                        holder.setVisible(R.id.news_list_item_comment,false);
                        holder.setVisible(R.id.news_list_item_time,true);
                        holder.setText(R.id.tv_title, item.getTitle());
                        holder.setText(R.id.news_list_item_time, item.getInputtime());
                        // Without a thumb URL the image view is hidden; otherwise it is shown and
                        // loaded centre-cropped with a 4:3 placeholder.
                        if (TextUtils.isEmpty(item.getThumb())){
                            holder.setVisible(R.id.img,false);
                        }else {
                            holder.setVisible(R.id.img,true);
                            imageLoader.loadImage(mContext,
                                    CommonImageConfigImpl.builder()
                                            .url(item.getThumb())
                                            .imageRadius(10)
                                            .isCropCenter(true)
                                            .placeholder(R.drawable.image_placeholder_4_3)
                                            .errorPic(R.drawable.image_placeholder_4_3)
                                            .fallback(R.drawable.image_placeholder_4_3)
                                            .imageView(((ImageView) holder.getView(R.id.img)))
                                            .build());
                        }
                    }

                };
                RecyclerView verticalRecyclerView = helper.getView(R.id.index_recycler);
                verticalRecyclerView.setHasFixedSize(true);
                verticalRecyclerView.setAdapter(verticalAdapter);
                verticalAdapter.setOnItemClickListener(mOnItemClickListener);
                helper.setOnClickListener(R.id.index_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickMore(helper.bean);
                    }
                });
                break;
            // Paged banner with a page indicator; its pager height is derived from the screen
            // width just below.
            case IndexAdapter.UI_BANNER_MORE:
                IndexBannerMoreAdapter bannerMoreAdapter = new IndexBannerMoreAdapter(helper.items, mContext);
                ViewPager bannerMoreViewPager = helper.getView(R.id.index_viewpager);
                FixedIndicatorView bannerMoreIndicator = helper.getView(R.id.index_indicator);
                ViewGroup.LayoutParams layoutParams = bannerMoreViewPager.getLayoutParams();
                // Height is the usable width divided by 2.2, then truncated. Usable width is the
                // screen width minus the pager's left and right padding and
                // ResourcesCache.getDp(10). E.g. width 1080, paddings of 30 each and getDp
                // returning 30 give (1080-60-30)/2.2 = 450.
                layoutParams.height = (int) ((getScreenWidth() - bannerMoreViewPager.getPaddingLeft() - bannerMoreViewPager.getPaddingRight() - ResourcesCache
                        .getDp(10)) / 2.2);
                bannerMoreViewPager.setLayoutParams(layoutParams);
                // Stored on the holder so that convert can notify its adapter and set the
                // offscreen limit once items arrive.
                IndicatorViewPager bannerMoreIndicatorViewPager = new IndicatorViewPager(bannerMoreIndicator, bannerMoreViewPager, false);
                bannerMoreIndicatorViewPager.setAdapter(bannerMoreAdapter);
                helper.indicatorViewPager = bannerMoreIndicatorViewPager;
                bannerMoreAdapter.setOnPagerClickListener(new IndexBannerMoreAdapter.onPagerClickListener() {
                    @Override
                    public void onClick(IndexBannerMoreAdapter adapter, View view, int position) {
                        clickItem((Index.Item) adapter.getItem(position));
                    }
                });
                helper.setOnClickListener(R.id.index_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickMore(helper.bean);
                    }
                });
                break;
            case IndexAdapter.UI_LIST_HORI:
                // Horizontal list cells always set the title; the image is shown and loaded only
                // when a thumb URL exists.
                BaseQuickAdapter<Index.Item, BaseViewHolder> horizonListMoreAdapter = new BaseQuickAdapter<Index.Item, BaseViewHolder>(R.layout.index_list_hori_item, helper.items) {
                    @Override
                    protected void convert(BaseViewHolder holder, Index.Item item) {
                        holder.setText(R.id.tv_title, item.getTitle());
                        if (TextUtils.isEmpty(item.getThumb())){
                            holder.setVisible(R.id.img,false);
                        }else {
                            holder.setVisible(R.id.img,true);
                            imageLoader.loadImage(mContext,
                                    CommonImageConfigImpl.builder()
                                            .url(item.getThumb())
                                            .imageRadius(10)
                                            .isCropCenter(true)
                                            .placeholder(R.drawable.image_placeholder_4_3)
                                            .errorPic(R.drawable.image_placeholder_4_3)
                                            .fallback(R.drawable.image_placeholder_4_3)
                                            .imageView(((ImageView) holder.getView(R.id.img)))
                                            .build());
                        }
                    }
                };
                RecyclerView horizonListMoreRecyclerView = helper.getView(R.id.index_recycler);
                horizonListMoreRecyclerView.setHasFixedSize(true);
                horizonListMoreRecyclerView.setAdapter(horizonListMoreAdapter);
                horizonListMoreRecyclerView.addItemDecoration(new RecyclerviewDivider(mContext,LinearLayoutManager.HORIZONTAL, 20,0));
                horizonListMoreAdapter.setOnItemClickListener(mOnItemClickListener);
                helper.setOnClickListener(R.id.index_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickMore(helper.bean);
                    }
                });
                break;
            case IndexAdapter.UI_HENGHUA_VIDEO:
                // Same construction as UI_BANNER_MORE, including the width-based pager height, the
                // indicator and the more button, applied to the video section type.
                IndexBannerMoreAdapter bannerAdapter = new IndexBannerMoreAdapter(helper.items, mContext);
                ViewPager bannerViewPager = helper.getView(R.id.index_viewpager);
                FixedIndicatorView bannerIndicator = helper.getView(R.id.index_indicator);
                ViewGroup.LayoutParams bannerLayoutParams = bannerViewPager.getLayoutParams();
                bannerLayoutParams.height = (int) ((getScreenWidth() - bannerViewPager.getPaddingLeft() - bannerViewPager.getPaddingRight() - ResourcesCache
                        .getDp(10)) / 2.2);
                bannerViewPager.setLayoutParams(bannerLayoutParams);
                IndicatorViewPager bannerIndicatorViewPager = new IndicatorViewPager(bannerIndicator, bannerViewPager, false);
                bannerIndicatorViewPager.setAdapter(bannerAdapter);
                helper.indicatorViewPager = bannerIndicatorViewPager;
                bannerAdapter.setOnPagerClickListener(new IndexBannerMoreAdapter.onPagerClickListener() {
                    @Override
                    public void onClick(IndexBannerMoreAdapter adapter, View view, int position) {
                        clickItem((Index.Item) adapter.getItem(position));
                    }
                });
                helper.setOnClickListener(R.id.index_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickMore(helper.bean);
                    }
                });
                break;
            // People cells show the name from the title with the company below it, and the thumb
            // cropped to a circle with a user avatar placeholder. This type gets no more-button
            // listener, and convert sets only its title.
            case IndexAdapter.UI_PEOPLE:
                BaseQuickAdapter<Index.Item, BaseViewHolder> peopleListAdapter = new BaseQuickAdapter<Index.Item, BaseViewHolder>(R.layout.index_people_item, helper.items) {
                    @Override
                    protected void convert(BaseViewHolder holder, Index.Item item) {
                        holder.setText(R.id.tv_name, item.getTitle());
                        holder.setText(R.id.tv_company, item.getCompany());
                        imageLoader.loadImage(mContext,
                                CommonImageConfigImpl.builder().url(item.getThumb())
                                        .isCropCircle(true)
                                        .isCropCenter(true)
                                        .placeholder(R.drawable.right_user_poto)
                                        .errorPic(R.drawable.right_user_poto)
                                        .fallback(R.drawable.right_user_poto)
                                        .imageView((ImageView) holder.getView(R.id.img)).build());

                    }
                };
                RecyclerView peopleListRecyclerView = helper.getView(R.id.index_recycler);
                peopleListRecyclerView.setHasFixedSize(true);
                peopleListRecyclerView.setAdapter(peopleListAdapter);
                peopleListRecyclerView.addItemDecoration(new RecyclerviewDivider(mContext,LinearLayoutManager.HORIZONTAL, 20,0));
                // This is the last case, so no break follows. A view type not listed skips the
                // switch and returns the base holder without nested views.
                peopleListAdapter.setOnItemClickListener(mOnItemClickListener);
        }
        return helper;
    }

    @Override
    protected void convert(IndexHolder holder, MultiItemEntity item) {
        Index.IndexBean bean = (Index.IndexBean) item;
        // The refresh map is keyed by adapter position, not by data. A row shifted by an insert or
        // removal is therefore looked up under its new position.
        int position = holder.getAdapterPosition();
        // True only when this holder already carries a bean with a non-empty catid equal to the
        // new bean's catid. A holder never bound (null bean), or a section without a catid, never
        // counts as the same.
        boolean sameCatid = holder.bean != null ? !TextUtils.isEmpty(holder.bean.getCatid()) && holder.bean.getCatid()
                .equals(bean
                .getData().getCatid()) : false;
        // rebind unless this position was already bound to the same category
        boolean needRefresh = mRefreshFlag.get(position, true) || !sameCatid;
        switch (holder.getItemViewType()) {
            case IndexAdapter.UI_BANNER:
                // Each branch follows the same order. It copies the section data and items onto
                // the holder, notifies the nested adapter or pager reading holder.items, then
                // marks the position as filled so later binds can skip this work.
                if (needRefresh) {
                    holder.bean = bean.getData();
                    holder.items.clear();
                    holder.items.addAll(bean.getItems());
                    holder.bannerComponent.getAdapter().notifyDataSetChanged();
                    // Keeps every page alive, e.g. 5 items give a limit of 5, so swiping does not
                    // rebuild pages.
                    holder.bannerComponent.getViewPager().setOffscreenPageLimit(bean.getItems().size());
                    mRefreshFlag.put(position, false);
                }
                break;
            case IndexAdapter.UI_MENU:
                if (needRefresh) {
                    holder.bean = bean.getData();
                    holder.items.clear();
                    holder.items.addAll(bean.getItems());
                    RecyclerView adGridView = holder.getView(R.id.news_list_ad_gv);

                    GridLayoutManager gridLayoutManager=(GridLayoutManager)adGridView.getLayoutManager();
                    // Reapplies the 4-or-5 column rule to the real item count, because the layout
                    // manager was created while items was still empty.
                    gridLayoutManager.setSpanCount(holder.items.size()!=5&&holder.items.size()<=8?4:5);
                    adGridView.getAdapter().notifyDataSetChanged();
                    mRefreshFlag.put(position, false);
                }
                break;
            case IndexAdapter.UI_HENGHUA:
                if (needRefresh) {
                    holder.bean = bean.getData();
                    holder.items.clear();
                    holder.items.addAll(bean.getItems());
                    RecyclerView henghuaRecyclerView = holder.getView(R.id.index_recycler);
                    henghuaRecyclerView.getAdapter().notifyDataSetChanged();
                    mRefreshFlag.put(position, false);
                }
                break;
            case IndexAdapter.UI_GRID:
                if (needRefresh) {
                    holder.bean = bean.getData();
                    holder.items.clear();
                    holder.items.addAll(bean.getItems());
                    RecyclerView gridRecyclerView = holder.getView(R.id.index_recycler);
                    gridRecyclerView.getAdapter().notifyDataSetChanged();
                    mRefreshFlag.put(position, false);
                }
                // Runs on every bind, even when the refill was skipped. holder.bean is non-null
                // here, because skipping requires a matching bean already on the holder.
                setTitleAndMore(holder);
                break;
            case IndexAdapter.UI_LIST:
                if (needRefresh) {
                    holder.bean = bean.getData();
                    holder.items.clear();
                    holder.items.addAll(bean.getItems());
                    RecyclerView verticalRecyclerView = holder.getView(R.id.index_recycler);
                    verticalRecyclerView.getAdapter().notifyDataSetChanged();
                    mRefreshFlag.put(position, false);
                }
                setTitleAndMore(holder);
                break;
            case IndexAdapter.UI_BANNER_MORE:
                if (needRefresh) {
                    holder.bean = bean.getData();
                    holder.items.clear();
                    holder.items.addAll(bean.getItems());
                    holder.indicatorViewPager.getAdapter().notifyDataSetChanged();
                    holder.indicatorViewPager.getViewPager().setOffscreenPageLimit(bean.getItems().size());
                    mRefreshFlag.put(position, false);
                }
                setTitleAndMore(holder);
                break;
            case IndexAdapter.UI_LIST_HORI:
                if (needRefresh) {
                    holder.bean = bean.getData();
                    holder.items.clear();
                    holder.items.addAll(bean.getItems());
                    RecyclerView horizonListMoreRecyclerView = holder.getView(R.id.index_recycler);
                    horizonListMoreRecyclerView.getAdapter().notifyDataSetChanged();
                    mRefreshFlag.put(position, false);
                }
                setTitleAndMore(holder);
                break;
            case IndexAdapter.UI_HENGHUA_VIDEO:
                if (needRefresh) {
                    holder.bean = bean.getData();
                    holder.items.clear();
                    holder.items.addAll(bean.getItems());
                    holder.indicatorViewPager.getAdapter().notifyDataSetChanged();
                    holder.indicatorViewPager.getViewPager().setOffscreenPageLimit(bean.getItems().size());
                    mRefreshFlag.put(position, false);
                }
                setTitleAndMore(holder);
                break;
            case IndexAdapter.UI_PEOPLE:
                if (needRefresh) {
                    holder.bean = bean.getData();
                    holder.items.clear();
                    holder.items.addAll(bean.getItems());
                    RecyclerView peopleListRecyclerView = holder.getView(R.id.index_recycler);
                    peopleListRecyclerView.getAdapter().notifyDataSetChanged();
                    mRefreshFlag.put(position, false);
                }
                // Only the title is set for people rows; there is no more-button visibility
                // handling for this layout.
                holder.setText(R.id.index_title,holder.bean.getTitle());
                break;
        }
    }

    /**
     * Shows the section title and sets the more button. It is INVISIBLE, keeping its space, when
     * the section has no catid, and VISIBLE otherwise; visibility is written only when it differs
     * from the current state.
     */
    private void setTitleAndMore(IndexHolder holder) {
        holder.setText(R.id.index_title, holder.bean.getTitle());
        View more = holder.getView(R.id.index_more);
        if (TextUtils.isEmpty(holder.bean.getCatid())) {
            if (more.getVisibility() != View.INVISIBLE)

                more.setVisibility(View.INVISIBLE);
        } else {
            if (more.getVisibility() != View.VISIBLE)

                more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards a tapped item from any banner page or nested list, and does nothing while no
     * listener is set.
     */
    private void clickItem(Index.Item item) {
        if (mOnClickListener != null) {
            mOnClickListener.onClickItem(item);
        }
    }

    /**
     * Forwards the section data of a tapped more button, and does nothing while no listener is
     * set.
     */
    private void clickMore(Index.Data data) {
        if (mOnClickListener != null) {
            mOnClickListener.onClickMore(data);
        }
    }

    /**
     * Clears every refresh flag before the base swaps the list, so each position refills on its
     * next bind. Without this, a position whose old and new sections share a catid would keep
     * showing the old items.
     */
    @Override
    public void replaceData(@NonNull Collection<? extends MultiItemEntity> data) {
        mRefreshFlag.clear();
        super.replaceData(data);
    }

    /**
     * Per-position fill flags. A missing entry reads as true (needs filling) through the default
     * given to get, and false means convert has filled that position since the last replaceData.
     */
    private SparseArray<Boolean> mRefreshFlag;

    /**
     * Row holder for the state the nested views share. bean is the section last bound, and items
     * is the list every nested adapter and pager reads. bannerComponent is set only for UI_BANNER
     * rows, and indicatorViewPager only for the paged banner and video rows.
     */
    class IndexHolder extends BaseViewHolder {
        Index.Data bean;
        List<Index.Item> items = new ArrayList<>();
        BannerComponent bannerComponent;
        IndicatorViewPager indicatorViewPager;

        IndexHolder(View view) {
            super(view);
        }
    }

    /**
     * Callback for the adapter's two kinds of taps: a single item, or a section's more button
     * together with that section's data.
     */
    public interface OnClickListener {
        void onClickItem(Index.Item item);

        void onClickMore(Index.Data data);
    }

    /**
     * Replaces any earlier listener; passing null turns every tap into a no-op.
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }
}
