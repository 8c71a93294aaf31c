/*
 * Service grid response that extends Status: a list of DataBeans, each with a title and an image
 * address.
 */
package com.solravo.news.mvp.model.entity;

import java.util.List;

/**
 * 便民服务 grid (convenienceOfService).
 */
public class ConvenientService extends Status {
    /**
     * Null if never filled, since nothing in this class assigns it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String newsImg;

        public String getTitle() {
            return title;
        }

        public String getNewsImg() {
            return newsImg;
        }
    }
}
