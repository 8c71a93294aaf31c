/*
 * Live page response that extends Status. Variable holds the title, the video and banner
 * addresses, two status ints, and a list of Data sections, each a time plus its LiveContentItems.
 * Every nested type is Serializable, so the whole tree can be written out together.
 * LiveContentItem is the only type with setters, so items can be changed after parsing while the
 * rest stays as received.
 */
package com.solravo.news.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A live page: its video and the host's posts grouped by time (live index). Travels in fragment
 * arguments.
 */
public class LiveContent extends Status implements Serializable {
    private Variable variable;

    public Variable getVariable() {
        return variable;
    }

    public static class Variable implements Serializable {
        private String title;
        private String url;
        private String video;
        private String banner;
        /**
         * Plain ints, so each is 0 when never filled.
         */
        private int video_status;
        private int livestatus;
        private List<Data> live_content;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getVideo() {
            return video;
        }

        public String getBanner() {
            return banner;
        }

        public int getVideo_status() {
            return video_status;
        }

        public int getLivestatus() {
            return livestatus;
        }

        public List<Data> getLive_content() {
            return live_content;
        }
    }

    /**
     * The posts of one time section.
     */
    public static class Data implements Serializable {
        private String time;
        private List<LiveContentItem> data;

        public String getTime() {
            return time;
        }

        public List<LiveContentItem> getData() {
            return data;
        }
    }

    /**
     * A host post, or a section header when itemSplit is "1".
     */
    public static class LiveContentItem implements Serializable {
        /**
         * Stored as a String although setItemSplit takes an int, so code that checks it must
         * compare against text.
         */
        private String itemSplit;
        private String updatetime;
        private String emoji;
        private String ntime;
        private String author;
        private String content;
        private String avatar;
        private List<ImageItem> pics;

        public String getItemSplit() {
            return itemSplit;
        }

        /**
         * Converts with String.valueOf, so setItemSplit(1) makes getItemSplit() return "1", the
         * text value that marks a header.
         */
        public void setItemSplit(int itemSplit) {
            this.itemSplit = String.valueOf(itemSplit);
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getEmoji() {
            return emoji;
        }

        public String getNtime() {
            return ntime;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<ImageItem> getPics() {
            return pics;
        }
    }

    /**
     * One entry of a post's pics list; it is Serializable like the rest so the list can travel
     * with its item.
     */
    public static class ImageItem implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
