package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

import java.util.List;

/**
 * One page of a list: data holds the rows and where the page stands (last page = current_page
 * at or past last_page).
 */
public class PageList<T> extends Status {
    private DataBean<T> data;

    public DataBean<T> getData() {
        return data;
    }

    public static class DataBean<T> {
        private int total;
        private int current_page;
        private int last_page;
        private List<T> data;

        public int getTotal() {
            return total;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<T> getData() {
            return data;
        }
    }
}
