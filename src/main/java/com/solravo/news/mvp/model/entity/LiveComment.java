package com.solravo.news.mvp.model.entity;

import java.util.List;

/**
 * The chat of a live page, grouped by time (newsCommentList with type "4").
 */
public class LiveComment extends Status {
    private Variable variable;

    public Variable getVariable() {
        return variable;
    }

    public static class Variable {
        private List<Item> data;

        public List<Item> getData() {
            return data;
        }
    }

    /**
     * The comments of one time section.
     */
    public static class Item {
        private String time;
        private List<LiveCommentItem> data;

        public String getTime() {
            return time;
        }

        public List<LiveCommentItem> getData() {
            return data;
        }
    }

    /**
     * A comment (item type 0), or a section header (item type 1) made by the list.
     */
    public static class LiveCommentItem {
        private int itemType;
        private String addtime;
        private String userimg;
        private String updatetime;
        private String userName;
        private String comment;

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getUserimg() {
            return userimg;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUserName() {
            return userName;
        }

        public String getComment() {
            return comment;
        }
    }
}
