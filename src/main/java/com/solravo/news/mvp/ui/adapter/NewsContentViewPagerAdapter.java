/*
 * Supplies the pages of a news detail screen to a view pager. Position 0 is the content fragment
 * and any other position is the comment fragment, each built fresh with its values passed as
 * bundle arguments. The page count depends on the func value, so some screens show the content
 * page alone.
 */
package com.solravo.news.mvp.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solravo.news.mvp.ui.fragment.CommentFragment;
import com.solravo.news.mvp.ui.fragment.ContentFragment;

public class NewsContentViewPagerAdapter extends FragmentPagerAdapter {

    private String newsId;

    private String func;

    private String catid;

    public NewsContentViewPagerAdapter(FragmentManager supportFragmentManager, String newsId, String func, String catid) {
        super(supportFragmentManager);
        this.newsId = newsId;
        this.func = func;
        this.catid = catid;

    }


    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        if (i == 0) {
            fragment = ContentFragment.newInstance();
            Bundle args = new Bundle();
            // The content page gets the news id, category id and func. The comment page below gets
            // only the news id and a fixed type of "1".
            args.putString("newsId", newsId);
            args.putString("catid", catid);
            args.putString("func", func);
            fragment.setArguments(args);
        } else {
            fragment = CommentFragment.newInstance();
            Bundle args = new Bundle();
            args.putString("newsId", newsId);
            args.putString("type", "1");
            fragment.setArguments(args);
        }

        return fragment;
    }


    @Override
    public int getCount() {
        // The content page and the comment page; these three funcs, whose bottom bar with the comment
        // buttons is hidden, keep the content page alone.
        int count = 2;
        // Calling equals on the constant means a null func falls through to the two-page count.
        if ("volunteer_index".equals(func)) {
            count = 1;
        } else if ("volunteerstyle".equals(func)) {
            count = 1;
        } else if ("communication".equals(func)) {
            count = 1;
        }


        return count;
    }

}
