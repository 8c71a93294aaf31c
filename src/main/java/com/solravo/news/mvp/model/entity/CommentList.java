/*
 * Comment page that extends Status with a DataBean holding the comments and a next-page indicator.
 */
package com.solravo.news.mvp.model.entity;

import java.util.List;

/**
 * A page of comments (newsCommentList).
 */
public class CommentList extends Status {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Comment> data;
        /**
         * Kept as an int, so readers must compare its value rather than test it as a boolean.
         */
        private int has_next_page;

        public List<Comment> getData() {
            return data;
        }

        public int getHas_next_page() {
            return has_next_page;
        }
    }
}
