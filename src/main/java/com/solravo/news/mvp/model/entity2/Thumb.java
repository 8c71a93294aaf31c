/*
 * Status response whose data carries one string path for the newly set avatar; callers check the
 * status before reading the path.
 */
package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

/**
 * Answer of editavatar: the avatar's path.
 */
public class Thumb extends Status {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
