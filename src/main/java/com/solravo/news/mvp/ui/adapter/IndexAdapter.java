/*
 * Builds the home feed, where each row is an Index.IndexBean whose view type picks one of nine row
 * layouts. On every bind, convert creates a fresh nested adapter or banner for the row's items;
 * the inner adapters build the item views, and this adapter only sets up the row. Item taps from
 * all nested lists and banners reach clickItem, which opens the news content screen. The "more"
 * button of titled rows goes through clickMore to the column screen. The image loader and the
 * screen width are fetched once, when first needed, and shared by all inner adapters.
 */
package com.solravo.news.mvp.ui.adapter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.ui.view.RecyclerviewDivider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.mob.MobSDK;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;

import java.util.List;

public class IndexAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View types returned by the rows; each one maps to a layout in the constructor and to a case
     * in convert.
     */
    public static final int UI_BANNER = 1;
    public static final int UI_MENU = 2;
    public static final int UI_HENGHUA = 3;
    public static final int UI_GRID = 4;
    public static final int UI_LIST = 5;
    public static final int UI_BANNER_MORE = 6; //带标题的图片
    public static final int UI_LIST_HORI = 7; //横向滚动的列表
    public static final int UI_HENGHUA_VIDEO = 8; //带标题的视频
    public static final int UI_PEOPLE = 9; //人物

    /**
     * Null until the first convert call, then shared with every nested adapter created here.
     */
    private ImageLoader imageLoader;
    /**
     * Screen width in pixels; it stays 0 until the first carousel card is bound.
     */
    private int screenWidth;

    public IndexAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(UI_BANNER, R.layout.news_list_focus_item);
        addItemType(UI_MENU, R.layout.news_list_item_ad);
        addItemType(UI_HENGHUA, R.layout.index_henghua_layout);
        addItemType(UI_GRID, R.layout.index_grid_layout);
        addItemType(UI_LIST, R.layout.index_list_layout);
        addItemType(UI_BANNER_MORE, R.layout.index_banner_more_layout);
        addItemType(UI_LIST_HORI, R.layout.index_list_hori_layout);
        // UI_HENGHUA_VIDEO rows are also bound by the same case as UI_BANNER_MORE in convert.
        addItemType(UI_HENGHUA_VIDEO, R.layout.index_banner_more_layout); //跟UI_BANNER_MORE相同的布局
        addItemType(UI_PEOPLE, R.layout.index_people_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if(imageLoader == null){
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        // Every entity in the data list must be an Index.IndexBean, or this cast throws
        // ClassCastException.
        Index.IndexBean entity = (Index.IndexBean)item;
        // Each of the nine registered types has its own case, apart from the two banner types that
        // share one.
        switch (helper.getItemViewType()){
            case UI_HENGHUA:
                // A new inner adapter is made on each bind, so the nested RecyclerView always
                // shows the current row's items.
                BaseQuickAdapter henghuaAdapter = new BaseQuickAdapter<Index.Item, BaseViewHolder>(R.layout.index_henghua_item, entity.getItems()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Index.Item item) {
                        if(screenWidth == 0){
                            screenWidth = ArmsUtils.getScreenWidth(mContext);
                        }
                        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
                        // Each card is 80% of the screen width, truncated to an int: a 1080 px
                        // screen gives 864 px, and a 1079 px screen gives 863 (from 863.2).
                        layoutParams.width = (int) (screenWidth * 0.8);
                        helper.itemView.setLayoutParams(layoutParams);
                        imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(item.getThumb())
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_2_1)
                            .errorPic(R.drawable.image_placeholder_2_1)
                            .fallback(R.drawable.image_placeholder_2_1)
                            .imageView((ImageView) helper.getView(R.id.img))
                            .build());
                    }
                };
                RecyclerView henghuaRecyclerView = helper.getView(R.id.index_recycler);
                // Tells RecyclerView that changes to the adapter's content do not change the
                // RecyclerView's own size.
                henghuaRecyclerView.setHasFixedSize(true);
                henghuaRecyclerView.setAdapter(henghuaAdapter);
                // A rebound row keeps the divider and the snap helper it got the first time.
                if (henghuaRecyclerView.getItemDecorationCount() == 0) {
                    henghuaRecyclerView.addItemDecoration(new RecyclerviewDivider(mContext, LinearLayoutManager.HORIZONTAL, 20, 0));
                }
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when a fling
                // listener is already set, so a rebind must not attach a second one.
                if (henghuaRecyclerView.getOnFlingListener() == null) {
                    new PagerSnapHelper().attachToRecyclerView(henghuaRecyclerView);
                }
                // Taps on any card go through the shared listener to clickItem.
                henghuaAdapter.setOnItemClickListener(mOnItemClickListener);
                break;
            case UI_MENU: // 新闻列表-微服务
                BaseQuickAdapter<Index.Item, BaseViewHolder> newsMenuAdapter = new BaseQuickAdapter<Index.Item, 
                        BaseViewHolder>(R.layout.item_news_list_ad,entity.getItems()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Index.Item item) {
                        helper.setText(R.id.item_service_text, item.getTitle());
                        if (!TextUtils.isEmpty(item.getThumb())) {
                            imageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(item.getThumb())
                                .isFitCenter(true)
                                .placeholder(R.drawable.image_placeholder_4_3)
                                .errorPic(R.drawable.image_placeholder_4_3)
                                .imageView(((ImageView) helper.getView(R.id.item_service_iv)))
                                .build());
                            helper.setVisible(R.id.item_service_iv, true);
                        } else {
                            // INVISIBLE rather than GONE keeps the icon's space in the cell.
                            helper.getView(R.id.item_service_iv).setVisibility(View.INVISIBLE);
                        }
                        
                    }
                };
                RecyclerView menuRecyclerView = helper.getView(R.id.news_list_ad_gv);
                menuRecyclerView.setHasFixedSize(true);
                // The column count is 4 unless the row has exactly 5 items or more than 8, which
                // get 5 columns: 4 items give 4, 5 give 5, 8 give 4, and 9 give 5.
                menuRecyclerView.setLayoutManager(new GridLayoutManager(MobSDK.getContext(), newsMenuAdapter.getData().size() != 5 && newsMenuAdapter.getData().size() <= 8 ? 4 : 5));
                menuRecyclerView.setAdapter(newsMenuAdapter);
                newsMenuAdapter.setOnItemClickListener(mOnItemClickListener);
                break;
            case UI_BANNER: // 新闻列表-图片
                TextView tvTitle = helper.getView(R.id.tv_focus_title);
                ViewPager mViewpager = helper.getView(R.id.focus_viewpager);
                FixedIndicatorView mIndicator = helper.getView(R.id.focus_indicator);
                // Up to five pages on each side of the current one are kept alive.
                mViewpager.setOffscreenPageLimit(5);
                FocusViewPagerAdapter adapter = new FocusViewPagerAdapter(entity.getItems(), MobSDK.getContext());
                // A rebound row drops the page listeners and the auto-play of its last bind.
                mViewpager.clearOnPageChangeListeners();
                if (mViewpager.getTag() instanceof BannerComponent) {
                    ((BannerComponent) mViewpager.getTag()).stopAutoPlay();
                }
                // A new BannerComponent and a new FocusViewPagerAdapter are built for this row's
                // items on every bind.
                BannerComponent bannerComponent = new BannerComponent(mIndicator, mViewpager, false);
                // The tag is what the instanceof check above finds on the next bind, so that bind
                // can stop this component's auto-play.
                mViewpager.setTag(bannerComponent);
                bannerComponent.setAdapter(adapter);
                bannerComponent.startAutoPlay();
                adapter.setOnPagerClickListener(new FocusViewPagerAdapter.onPagerClickListener() {

                    @Override
                    public void onClick(FocusViewPagerAdapter adapter, View view, int position) {
                        // getItem returns the list entry at the position the page stored in its
                        // tag.
                        Index.Item item1 = (Index.Item)adapter.getItem(position);
                        clickItem(item1);
                    }
                });
                mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // The title comes from the pager's current index folded onto the list with
                        // modulo: index 7 over 3 items gives item 1.
                        int index = mViewpager.getCurrentItem();
                        int i = 0;
                        // The guard keeps a zero-size list away from the modulo, which would
                        // divide by zero.
                        if (entity.getItems() != null && entity.getItems().size() > 0) {
                            i = index % entity.getItems().size();
                        }
                        tvTitle.setText(entity.getItems().get(i).getTitle());
                    }
                });
                break;
            case UI_GRID:
                // The row title comes from the row's own data, not from its items.
                helper.setText(R.id.index_title, entity.getData().getTitle());
                BaseQuickAdapter gridAdapter = new BaseQuickAdapter<Index.Item, BaseViewHolder>(R.layout.index_grid_item, entity.getItems()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Index.Item item) {
                        helper.setText(R.id.tv_title, item.getTitle());
                        imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(item.getThumb())
                            .imageRadius(10)
                            .isCropCenter(true)
                            .placeholder(R.drawable.image_placeholder_2_1)
                            .errorPic(R.drawable.image_placeholder_2_1)
                            .fallback(R.drawable.image_placeholder_2_1)
                            .imageView((ImageView) helper.getView(R.id.img))
                            .build());
                    }
                };
                RecyclerView gridRecyclerView = helper.getView(R.id.index_recycler);
                gridRecyclerView.setHasFixedSize(true);
                gridRecyclerView.setAdapter(gridAdapter);
                // The divider is added only on the first bind of this view; otherwise each rebind
                // would stack another decoration.
                if (gridRecyclerView.getItemDecorationCount() == 0) {
                    gridRecyclerView.addItemDecoration(new RecyclerviewDivider(mContext, LinearLayoutManager.HORIZONTAL, 20, 0));
                }
                gridAdapter.setOnItemClickListener(mOnItemClickListener);
                // Rebinding replaces this listener, so it always opens the column of the row now
                // shown.
                helper.setOnClickListener(R.id.index_more, new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        clickMore(entity);
                    }
                });
                break;
            case UI_LIST:
                helper.setText(R.id.index_title, entity.getData().getTitle());
                BaseQuickAdapter listAdapter = new BaseQuickAdapter<Index.Item, BaseViewHolder>(R.layout.index_list_item, entity.getItems()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Index.Item item) {
                        helper.setText(R.id.tv_title, item.getTitle());
                        // Items without a thumbnail hide the image and skip the load.
                        if(TextUtils.isEmpty(item.getThumb())){
                            helper.setVisible(R.id.img, false);
                        } else {
                            helper.setVisible(R.id.img, true);
                            imageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(item.getThumb())
                                .imageRadius(10)
                                .isCropCenter(true)
                                .placeholder(R.drawable.image_placeholder_4_3)
                                .errorPic(R.drawable.image_placeholder_4_3)
                                .fallback(R.drawable.image_placeholder_4_3)
                                .imageView((ImageView) helper.getView(R.id.img))
                                .build());
                        }
                    }
                };
                RecyclerView listRecyclerView = helper.getView(R.id.index_recycler);
                listRecyclerView.setHasFixedSize(true);
                listRecyclerView.setAdapter(listAdapter);
                // No divider or snap helper is set up for this row type; only the adapter and the
                // click listener are set.
                listAdapter.setOnItemClickListener(mOnItemClickListener);
                helper.setOnClickListener(R.id.index_more, new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        clickMore(entity);
                    }
                });
                break;
            case UI_LIST_HORI:
                helper.setText(R.id.index_title, entity.getData().getTitle());
                BaseQuickAdapter listHoriAdapter = new BaseQuickAdapter<Index.Item, BaseViewHolder>(R.layout.index_list_hori_item, entity.getItems()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Index.Item item) {
                        helper.setText(R.id.tv_title, item.getTitle());
                        if(TextUtils.isEmpty(item.getThumb())){
                            helper.setVisible(R.id.img, false);
                        } else {
                            helper.setVisible(R.id.img, true);
                            imageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(item.getThumb())
                                .imageRadius(10)
                                .isCropCenter(true)
                                .placeholder(R.drawable.image_placeholder_4_3)
                                .errorPic(R.drawable.image_placeholder_4_3)
                                .fallback(R.drawable.image_placeholder_4_3)
                                .imageView((ImageView) helper.getView(R.id.img))
                                .build());
                        }
                    }
                };
                RecyclerView listHoriRecyclerView = helper.getView(R.id.index_recycler);
                listHoriRecyclerView.setHasFixedSize(true);
                listHoriRecyclerView.setAdapter(listHoriAdapter);
                listHoriAdapter.setOnItemClickListener(mOnItemClickListener);
                helper.setOnClickListener(R.id.index_more, new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        clickMore(entity);
                    }
                });
                break;
            case UI_BANNER_MORE:
            case UI_HENGHUA_VIDEO:
                // A new adapter and BannerComponent are built on each bind; unlike the UI_BANNER
                // case, no auto-play is started and no tag is kept here.
                IndexBannerMoreAdapter indexBannerMoreAdapter = new IndexBannerMoreAdapter(entity.getItems(), mContext);
                ViewPager mViewpagerM = helper.getView(R.id.index_viewpager);
                FixedIndicatorView mIndicatorM = helper.getView(R.id.index_indicator);
                BannerComponent bannerMComponent = new BannerComponent(mIndicatorM, mViewpagerM, false);
                bannerMComponent.setAdapter(indexBannerMoreAdapter);
                indexBannerMoreAdapter.setOnPagerClickListener(new IndexBannerMoreAdapter.onPagerClickListener() {
                    @Override
                    public void onClick(IndexBannerMoreAdapter adapter, View view, int position) {
                        Index.Item item1 = (Index.Item)adapter.getItem(position);
                        clickItem(item1);
                    }
                });
                // Title and "more" button are set the same way as in the other titled rows.
                helper.setText(R.id.index_title, entity.getData().getTitle());
                helper.setOnClickListener(R.id.index_more, new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        clickMore(entity);
                    }
                });
                break;
            case UI_PEOPLE:
                helper.setText(R.id.index_title, entity.getData().getTitle());
                BaseQuickAdapter indexMoreAdapter = new BaseQuickAdapter<Index.Item, BaseViewHolder>(R.layout.index_people_item, entity.getItems()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Index.Item item) {
                        helper.setText(R.id.tv_name, item.getTitle());
                        // The name view is selected only when getOnline() is 1, so its selected
                        // state marks online people.
                        helper.getView(R.id.tv_name).setSelected(1 == item.getOnline()); //是否在线
                        helper.setText(R.id.tv_company, item.getCompany());
                        // Avatars are circle-cropped and use the default user picture as
                        // placeholder, error image and fallback.
                        imageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(item.getThumb())
                            .isCropCircle(true)
                            .isCropCenter(true)
                            .placeholder(R.drawable.right_user_poto)
                            .errorPic(R.drawable.right_user_poto)
                            .fallback(R.drawable.right_user_poto)
                            .imageView((ImageView) helper.getView(R.id.img))
                            .build());
                    }
                };
                RecyclerView recyclerView = helper.getView(R.id.index_recycler);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(indexMoreAdapter);
                if (recyclerView.getItemDecorationCount() == 0) {
                    // As in the other rows, the divider is added only once per RecyclerView.
                    recyclerView.addItemDecoration(new RecyclerviewDivider(mContext, LinearLayoutManager.HORIZONTAL, 20, 0));
                }
                indexMoreAdapter.setOnItemClickListener(mOnItemClickListener);
                break;
        }
    }

    /**
     * One listener is shared by every nested adapter. The adapter argument is whichever inner
     * adapter fired, so getItem reads the tapped Index.Item from that row's own list.
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            clickItem((Index.Item) adapter.getItem(position));
        }
    };

    /**
     * 普通条目点击跳转
     */
    private void clickItem(Index.Item item){
        // Opens the news content screen with swipe-back on, passing the item's id as newsId and
        // its catid. The navigation context comes from MobSDK.getContext(), not from the tapped
        // view.
        ARouter.getInstance().build("/news/NewsContentActivity")
            .withBoolean("swipeBack", true)
            .withString("newsId", item.getId())
            .withString("catid", item.getCatid())
            .navigation(MobSDK.getContext());
    }

    /**
     * 查看更多点击跳转
     */
    private void clickMore(Index.IndexBean indexBean){
        // Opens the column pager with swipe-back on, using the catid from the row's getData()
        // rather than from any of its items.
        ARouter.getInstance().build("/news/ColumnPagerActivity")
            .withBoolean("swipeBack", true)
            .withString("catid", indexBean.getData().getCatid())
            .navigation(MobSDK.getContext());
    }

}
