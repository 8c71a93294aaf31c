/*
 * Carries the column menu in the shared Status envelope: getData gives a DataBean whose menu list
 * holds MenuBean entries, each a catid and title pair.
 */
package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

import java.util.List;

/**
 * The columns (tabs) under a category (index category).
 */
public class ColumnMenu extends Status {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MenuBean> menu;

        public List<MenuBean> getMenu() {
            return menu;
        }

        public static class MenuBean {
            /**
             * Unlike most fields in these classes, catid and title have setters, so entries can be
             * built or edited by code as well as read.
             */
            private String catid;
            private String title;

            public String getCatid() {
                return catid;
            }

            public void setCatid(String catid) {
                this.catid = catid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
