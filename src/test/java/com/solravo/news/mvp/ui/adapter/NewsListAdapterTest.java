/*
 * Checks that binding a live-type row into a holder that already showed another row replaces its
 * count and time text. The test binds a one-row list into a newly created holder, then puts a
 * second News at index 0 and binds the same holder again, so any view state left from the first
 * bind would show through. row parses a News from JSON and sets the item type the adapter picks
 * its layout by, and bind creates the holder only on its first call.
 */
package com.solravo.news.mvp.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.solravo.news.R;
import com.solravo.news.mvp.model.entity.News;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A row bound again into a recycled holder shows its own data, not the row's before it. */
@RunWith(RobolectricTestRunner.class)
public class NewsListAdapterTest {

    @Test
    public void aLiveRowShowsItsOwnCountAndDay() {
        List<MultiItemEntity> rows = new ArrayList<>();
        // The first row has empty hits and addTime, so it sets the baseline: the time view starts
        // out empty.
        rows.add(row("{newsTitle:'直播',hits:'',addTime:''}", NewsListAdapter.NEWS_LIST_LIVE));
        NewsListAdapter adapter = new NewsListAdapter(rows);
        BaseViewHolder holder = bind(adapter, NewsListAdapter.NEWS_LIST_LIVE, null);
        assertEquals("", ((TextView) holder.getView(R.id.tv_live_time)).getText().toString());

        // Same type, so the same holder layout fits; its hits of 120 should read "120人参与" and its
        // addTime should be cut to the month-day part, "05-20".
        News again = row("{newsTitle:'直播',hits:'120',addTime:'2024-05-20 14:00'}", NewsListAdapter.NEWS_LIST_LIVE);
        bind(adapter, NewsListAdapter.NEWS_LIST_LIVE, holder, again);
        TextView peoples = holder.getView(R.id.tv_live_peoples);
        // A recycled holder keeps whatever visibility the previous bind set, so visibility is
        // checked as well as the text.
        assertEquals(View.VISIBLE, peoples.getVisibility());
        assertEquals("120人参与", peoples.getText().toString());
        assertEquals("05-20", ((TextView) holder.getView(R.id.tv_live_time)).getText().toString());
    }

    private static News row(String json, int type) {
        // The JSON uses unquoted keys and single quotes, which Gson's fromJson accepts because it
        // reads leniently.
        News news = new Gson().fromJson(json, News.class);
        // The JSON carries no item type, so it is set here; the adapter chooses the row layout
        // from it.
        news.setItemType(type);
        return news;
    }

    /** Binds row 0 into the holder, a new one of the type when it is null. */
    @SuppressWarnings("unchecked")
    private static BaseViewHolder bind(BaseQuickAdapter adapter, int type, BaseViewHolder holder, News... row) {
        // First call only: the adapter needs a RecyclerView in a set-up activity to inflate the
        // layout for the type.
        if (holder == null) {
            RecyclerView list = new RecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            adapter.bindToRecyclerView(list);
            holder = (BaseViewHolder) adapter.createViewHolder(list, type);
        }
        // Replaces row 0 in the adapter's own list without notifying, so bindViewHolder reads the
        // new row at position 0; with no row given, the row already there is bound again.
        if (row.length > 0) adapter.getData().set(0, row[0]);
        adapter.bindViewHolder(holder, 0);
        return holder;
    }
}
