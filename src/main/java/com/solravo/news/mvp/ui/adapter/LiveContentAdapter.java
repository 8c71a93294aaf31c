/*
 * Supplies the two pages of a live screen to a view pager. Position 0 is a live fragment given the
 * id and the live content, and position 1 is a chat fragment given only the id. Each fragment is
 * built fresh from the values passed to the constructor.
 */
package com.solravo.news.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solravo.news.mvp.model.entity.LiveContent;
import com.solravo.news.mvp.ui.fragment.LiveChatFragment;
import com.solravo.news.mvp.ui.fragment.LiveFragment;

public class LiveContentAdapter extends FragmentPagerAdapter {


    private LiveContent liveContent;

    private String cid;

    public LiveContentAdapter(FragmentManager supportFragmentManager, LiveContent liveContent, String cid) {
        super(supportFragmentManager);
        this.liveContent = liveContent;
        this.cid = cid;

    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return LiveFragment.newInstance(cid, liveContent);
        } else if (i == 1) {
            return LiveChatFragment.newInstance(cid);
        }

        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
