package com.solravo.news.mvp.model.entity2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solravo.news.mvp.model.entity.Status;

import java.util.List;

/**
 * A menu page (index menu): blocks, each drawn in the style its data.ui names (1..9, see
 * IndexAdapter), holding its items.
 */
public class Index extends Status {
    private List<IndexBean> data;

    public List<IndexBean> getData() {
        return data;
    }

    public static class IndexBean implements MultiItemEntity {
        private Data data;
        private List<Item> items;

        public Data getData() {
            return data;
        }

        public List<Item> getItems() {
            return items;
        }

        @Override
        public int getItemType() {
            return data == null ? 0 : data.ui;
        }
    }

    /**
     * A block's head: its kind (e.g. "menu", "pfdk"), title, the column "more" opens, and style.
     */
    public static class Data {
        private String type;
        private String title;
        private String catid;
        private int ui;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getCatid() {
            return catid;
        }
    }

    public static class Item {
        private String id;
        private String catid;
        private String type;
        private String title;
        private String thumb;
        private String url;
        private String inputtime;
        private String company;
        private int online;

        public String getId() {
            return id;
        }

        public String getCatid() {
            return catid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUrl() {
            return url;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getCompany() {
            return company;
        }

        public int getOnline() {
            return online;
        }
    }

    /**
     * Event: switch to the 普法学习 tab.
     */
    public static class JumpPFXX {
    }

    /**
     * Event: switch to the 连线律师 tab.
     */
    public static class JumpLXLS {
    }
}
