/*
 * Wraps a single level name in the shared Status envelope; getData stays null when no data object
 * was filled.
 */
package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

/**
 * My law level (lawlevel): the level's name.
 */
public class Lawlevel extends Status {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
