/*
 * Holds one page of news list data inside the shared Status envelope: getData gives the inner
 * DataBeanX, whose own data list carries the main rows, while adspace, topnews and tlnews carry
 * extra rows of the same News type. FollowData is not a News itself but turns into one through
 * toNews, so it can sit among ordinary rows. Every field is read through getters only; nothing
 * here sets, merges or orders the lists.
 */
package com.solravo.news.mvp.model.entity;

import java.util.List;

/**
 * A page of the v1 news lists (newsList, subjectList, activityList).
 */
public class NewsList extends Status {
    /**
     * Stays null unless filled, so callers must check getData before reading any list.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<News> data;
        private int has_next_page;
        private String cityname;
        private FollowData follow_data;
        private List<News> adspace;
        /**
         * Stored only; nothing here checks it against the size of the data list.
         */
        private int adspace_position;
        private List<News> topnews;
        private Tlnews tlnews;

        public List<News> getData() {
            return data;
        }

        public int getHas_next_page() {
            return has_next_page;
        }

        public String getCityname() {
            return cityname;
        }

        public FollowData getFollow_data() {
            return follow_data;
        }

        public List<News> getAdspace() {
            return adspace;
        }

        public int getAdspace_position() {
            return adspace_position;
        }

        public List<News> getTopnews() {
            return topnews;
        }

        public Tlnews getTlnews() {
            return tlnews;
        }

        /**
         * 关注数据: shown as one row; a tap posts an empty FollowData.
         */
        public static class FollowData {
            private int status;
            private String newsTitle;
            private String newsImg;

            public int getStatus() {
                return status;
            }

            /**
             * Builds a fresh News on each call, tagged with func "follow_data" so it can be told
             * apart from ordinary rows; status is not copied over, so callers needing it read
             * getStatus on this object.
             */
            public News toNews() {
                News news = new News();
                news.setFunc("follow_data");
                news.setNewsTitle(newsTitle);
                news.setNewsImg(newsImg);
                return news;
            }
        }

        /**
         * 同城新闻: the carousel row and where it goes.
         */
        public static class Tlnews {
            private List<News> list;
            /**
             * Stored as given; nothing here checks it against the size of list or data.
             */
            private int position;

            public List<News> getList() {
                return list;
            }

            public int getPosition() {
                return position;
            }
        }
    }
}
