package com.solravo.news.mvp.model.entity;

/**
 * Answer of an upload: the stored file's path.
 */
public class Upload extends Status {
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
