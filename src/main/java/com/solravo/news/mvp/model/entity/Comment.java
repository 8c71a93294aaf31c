/*
 * Read-only comment record for a multi-type list adapter, holding user avatar, name, time, text
 * and expert fields and exposing them only through getters.
 */
package com.solravo.news.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One comment of CommentList; always of the list's single item type 0.
 */
public class Comment implements MultiItemEntity {
    private String userImg;
    private String addTime;
    private String userName;
    private String newsComment;
    /**
     * No constructor or setter assigns these fields, so they stay null unless filled reflectively,
     * as a JSON parser would do.
     */
    private String expert;
    private String expert_thumb;

    public String getUserImg() {
        return userImg;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getNewsComment() {
        return newsComment;
    }

    public String getExpert() {
        return expert;
    }

    public String getExpert_thumb() {
        return expert_thumb;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
