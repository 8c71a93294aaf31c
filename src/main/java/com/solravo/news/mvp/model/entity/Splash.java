package com.solravo.news.mvp.model.entity;

/**
 * Splash screen settings: the image to show (none means go straight on) and the gray mode flag.
 */
public class Splash extends Status {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_skin;
        private String app_thumb;

        public String getUser_skin() {
            return user_skin;
        }

        public String getApp_thumb() {
            return app_thumb;
        }
    }
}
