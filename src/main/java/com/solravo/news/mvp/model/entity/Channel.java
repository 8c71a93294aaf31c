/*
 * Serializable channel data: each DataBean carries a category id, a location flag and a nested
 * list of child DataBeans.
 */
package com.solravo.news.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * News channels; their DataBeans travel in fragment arguments.
 */
public class Channel {
    public static class DataBean implements Serializable {
        private String cateID;
        private boolean location;
        /**
         * The children use the same type as their parent, so channels can nest to any depth.
         */
        private List<DataBean> child;

        public String getCateID() {
            return cateID;
        }

        public boolean isLocation() {
            return location;
        }

        public List<DataBean> getChild() {
            return child;
        }
    }
}
