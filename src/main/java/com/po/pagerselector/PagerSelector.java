/*
 * Builds a chooser view in code: a scrollable row of level tabs with an optional close button, a
 * divider, and a list below. Items reach the list through request(), whose receiver stores each
 * level's answer in levelItems and shows it if that level is still on screen. A row click goes to
 * onItemChosen, which records the item in selected and clears every deeper level. It then either
 * requests the next level with the item's id or, on the last level, calls the listener.
 * refreshTabs and the adapter draw from the shared currentLevel, deepestLevel, selected and
 * selectedNames state.
 */
package com.po.pagerselector;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks one item on each of up to four levels (province, city, county, street). type is the
 * number of levels. The first level comes from the provider at once; choosing an item asks the
 * provider for the next level by that item's id, and choosing on the last level reports all the
 * levels to the listener (the unused ones are null). A row of tabs, one per level reached, goes
 * back to a level. The views are built in code.
 */
public class PagerSelector {

    /**
     * Size of selected, selectedNames and levelItems; levelCount never exceeds it, so these hold
     * every level whatever type is given.
     */
    private static final int MAX_LEVEL = 4;

    private final Context context;
    /**
     * The choice made on level levelCount - 1 is the one that gets reported.
     */
    private final int levelCount;

    private final LinearLayout rootView;
    private final LinearLayout tabLayout;
    private final TextView closeView;
    private final TextView emptyView;
    private final ItemAdapter adapter = new ItemAdapter();

    /**
     * Items per level; null while a level is not loaded.
     */
    private final List<List<Item>> levelItems = new ArrayList<>(MAX_LEVEL);
    /**
     * Item chosen on each level; entries below a level are cleared whenever that level is chosen
     * again, so unused levels are null when reported.
     */
    private final Item[] selected = new Item[MAX_LEVEL];
    /**
     * Preset names from setSelectedArea; isChosen uses them only on a level with no chosen item,
     * and the tabs never show them.
     */
    private final String[] selectedNames = new String[MAX_LEVEL];
    /**
     * Level whose list the adapter shows; a tab click moves it without changing deepestLevel.
     */
    private int currentLevel;
    /**
     * Tabs 0..deepestLevel are drawn.
     */
    private int deepestLevel;
    /**
     * Counts requests, so an answer for a choice that was since changed is dropped.
     */
    private int requestSeq;

    private Option option = new Option();
    private AddressProvider addressProvider;
    private OnAddressSelectedListener onAddressSelectedListener;
    private OnDialogCloseListener onDialogCloseListener;

    public interface OnAddressSelectedListener {
        void onAddressSelected(Item province, Item city, Item county, Item street);
    }

    public interface OnDialogCloseListener {
        void dialogclose();
    }

    /**
     * Colours of the current tab and chosen item, and of the rest.
     */
    public static class Option {
        public int selectedColor = Color.parseColor("#1E88E5");
        public int normalColor = Color.parseColor("#333333");
    }

    public PagerSelector(Context context, int type) {
        this.context = context;
        // For example, type 0 gives 1 level, type 3 gives 3 levels with no street level, and type
        // 9 gives 4.
        this.levelCount = Math.max(1, Math.min(type, MAX_LEVEL));
        // Adds one null per level, since set() on an ArrayList of size 0 would throw whatever its
        // capacity.
        for (int i = 0; i < MAX_LEVEL; i++) {
            levelItems.add(null);
        }

        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabScroll.setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabScroll.addView(tabLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        // Width 0 with weight 1 gives the tab strip all the width left beside the 48dp close
        // button; the scroll view lets a long row of tabs scroll.
        topBar.addView(tabScroll, new LinearLayout.LayoutParams(0, dp(48), 1));
        // Shown only when someone listens for it.
        closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        closeView.setTextColor(Color.parseColor("#999999"));
        closeView.setGravity(Gravity.CENTER);
        closeView.setVisibility(View.GONE);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogCloseListener != null) {
                    onDialogCloseListener.dialogclose();
                }
            }
        });
        topBar.addView(closeView, new LinearLayout.LayoutParams(dp(48), dp(48)));
        rootView.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Height 1 is raw pixels, not dp.
        rootView.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        FrameLayout listLayout = new FrameLayout(context);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current list, which is always the list of
                // currentLevel.
                onItemChosen(adapter.getItem(position));
            }
        });
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.parseColor("#999999"));
        // The ListView shows emptyView whenever the adapter has no rows, both while loading and
        // for an empty level; showLevel sets its text, so it is blank until the first load.
        listView.setEmptyView(emptyView);
        listLayout.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listLayout.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 gives the list all the height left under the bar and divider.
        rootView.addView(listLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // With deepestLevel 0 and nothing chosen, this draws a single prompt tab.
        refreshTabs();
    }

    public View getView() {
        return rootView;
    }

    public void setOption(Option option) {
        // A null option is ignored; otherwise tabs and rows are redrawn so the new colours show at
        // once.
        if (option != null) {
            this.option = option;
            refreshTabs();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts again from the first level with the new provider.
     */
    public void setAddressProvider(AddressProvider addressProvider) {
        // This is the only place that starts loading, so without it no items ever appear;
        // selectedNames are kept, so preset names still highlight in the new data.
        this.addressProvider = addressProvider;
        for (int i = 0; i < MAX_LEVEL; i++) {
            levelItems.set(i, null);
            selected[i] = null;
        }
        deepestLevel = 0;
        request(0, null);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.onAddressSelectedListener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        this.onDialogCloseListener = listener;
        closeView.setVisibility(listener != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Names shown as chosen on each level until the user chooses; any may be null.
     */
    public void setSelectedArea(String province, String city, String county, String street) {
        selectedNames[0] = province;
        selectedNames[1] = city;
        selectedNames[2] = county;
        selectedNames[3] = street;
        // Redraws the visible rows so a row matching a preset name on the shown level is
        // highlighted.
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the level and shows it in its loading state before asking, so old rows never show
     * meanwhile; setting deepestLevel drops the tabs beyond it. With no provider it stops here,
     * leaving the loading text.
     */
    private void request(final int level, String parentId) {
        levelItems.set(level, null);
        currentLevel = level;
        deepestLevel = level;
        showLevel(level);
        if (addressProvider == null) {
            return;
        }
        // Example: choosing city A takes seq 5, then choosing city B before A's counties arrive
        // takes seq 6, so A's answer, still holding 5, is dropped.
        final int seq = ++requestSeq;
        AddressProvider.AddressReceiver<Item> receiver = new AddressProvider.AddressReceiver<Item>() {
            @Override
            public void send(List<Item> data) {
                if (seq != requestSeq) {
                    return;
                }
                // A null answer is stored as an empty list, so the level shows the no-data text
                // instead of loading forever.
                levelItems.set(level, data != null ? data : Collections.<Item>emptyList());
                // If the user has moved to another tab meanwhile, the items are only stored, and
                // showLevel displays them when this tab is clicked again.
                if (currentLevel == level) {
                    showLevel(level);
                }
            }
        };
        // Level 0 needs no parent; the other levels pass the id of the item chosen one level up,
        // and default serves level 3.
        switch (level) {
            case 0:
                addressProvider.provideProvinces(receiver);
                break;
            case 1:
                addressProvider.provideCitiesWith(parentId, receiver);
                break;
            case 2:
                addressProvider.provideCountiesWith(parentId, receiver);
                break;
            default:
                addressProvider.provideStreetsWith(parentId, receiver);
                break;
        }
    }

    /**
     * Reads only stored items and never requests, so a tab click shows what that level has loaded,
     * or the loading text while its answer is pending.
     */
    private void showLevel(int level) {
        currentLevel = level;
        List<Item> items = levelItems.get(level);
        // A null list means no answer has come yet; an empty list means it came with nothing.
        emptyView.setText(items == null ? "加载中..." : "暂无数据");
        adapter.setItems(items);
        refreshTabs();
    }

    private void onItemChosen(Item item) {
        // Using currentLevel means a choice made after going back to an earlier tab restarts from
        // that tab's level.
        int level = currentLevel;
        selected[level] = item;
        // A new choice drops what was chosen below it.
        for (int i = level + 1; i < MAX_LEVEL; i++) {
            selected[i] = null;
            levelItems.set(i, null);
        }
        // For example, with levelCount 3, a choice on level 2 is reported, while a choice on level
        // 0 or 1 requests the next level.
        if (level >= levelCount - 1) {
            // The view stays on this level and only recolours, so choosing another row here
            // reports again.
            deepestLevel = level;
            refreshTabs();
            adapter.notifyDataSetChanged();
            if (onAddressSelectedListener != null) {
                // Entries at levelCount and above are null because the loop above cleared them.
                onAddressSelectedListener.onAddressSelected(selected[0], selected[1], selected[2], selected[3]);
            }
        } else {
            // request moves both currentLevel and deepestLevel to level + 1, so the tabs past the
            // new level disappear.
            request(level + 1, item.getId());
        }
    }

    private void refreshTabs() {
        // Tabs are rebuilt on every call, so each one reflects the current choices and colours.
        tabLayout.removeAllViews();
        for (int i = 0; i <= deepestLevel; i++) {
            final int level = i;
            TextView tab = new TextView(context);
            tab.setText(selected[i] != null ? selected[i].getName() : "请选择");
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(i == currentLevel ? option.selectedColor : option.normalColor);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(15), 0, dp(15), 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only switches the shown list; the choices and deeper tabs stay until a new
                    // choice is made.
                    showLevel(level);
                }
            });
            tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private boolean isChosen(Item item) {
        Item chosen = selected[currentLevel];
        if (chosen != null) {
            // Matches the same object or an equal non-null id; a chosen item with a null id
            // matches only itself.
            return chosen == item || (chosen.getId() != null && chosen.getId().equals(item.getId()));
        }
        // On a level with nothing chosen, a row matches when its name equals the preset name; an
        // empty or null preset matches nothing.
        return !TextUtils.isEmpty(selectedNames[currentLevel]) && selectedNames[currentLevel].equals(item.getName());
    }

    /**
     * Converts dp to px with the display density and truncates; at density 2.0, dp(48) is 96 and
     * dp(15) is 30.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private class ItemAdapter extends BaseAdapter {
        private List<Item> items = Collections.emptyList();

        void setItems(List<Item> items) {
            // Null becomes an empty list so getCount always works and the empty view shows.
            this.items = items != null ? items : Collections.<Item>emptyList();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Item getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; rows have no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are only created below as TextViews, so a recycled convertView can be cast.
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(context);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                row.setPadding(dp(15), dp(12), dp(15), dp(12));
            }
            Item item = getItem(position);
            // Text and colour are set on every call because a recycled row still holds its
            // previous item's.
            row.setText(item.getName());
            row.setTextColor(isChosen(item) ? option.selectedColor : option.normalColor);
            return row;
        }
    }
}
