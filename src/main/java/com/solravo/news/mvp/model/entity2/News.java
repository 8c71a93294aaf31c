/*
 * Models an article answer and its list rows. getData gives a ContentBean with the article's
 * fields, an optional Video and an image list; ListBean is a separate, lighter row type with
 * fields of its own. Because News extends Status, one object carries both the envelope fields and
 * the content. content and img are stored without getters, unlike the other ContentBean fields.
 */
package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

import java.util.List;

/**
 * An article (index detail); the whole object also feeds the web template.
 */
public class News extends Status {
    private ContentBean data;

    public ContentBean getData() {
        return data;
    }

    public static class ContentBean {
        private String id;
        private String catid;
        private String title;
        private String src;
        private String ntime;
        private String hits;
        private String thumb;
        private String url;
        /**
         * content and img have no getters, so Java callers cannot read them through this class;
         * they stay on the object with the rest of its fields.
         */
        private String content;
        private List<String> img;
        /**
         * An int rather than a boolean; the class does not fix which values mean collected.
         */
        private int is_collected;
        /**
         * Stays null unless filled, so callers should check it before calling getFile or getImg.
         */
        private Video video;

        public String getId() {
            return id;
        }

        public String getCatid() {
            return catid;
        }

        public String getTitle() {
            return title;
        }

        public String getSrc() {
            return src;
        }

        public String getNtime() {
            return ntime;
        }

        public String getHits() {
            return hits;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUrl() {
            return url;
        }

        public int getIs_collected() {
            return is_collected;
        }

        public Video getVideo() {
            return video;
        }
    }

    public static class Video {
        /**
         * Both kept as plain strings; nothing here checks that they are non-empty.
         */
        private String file;
        private String img;

        public String getFile() {
            return file;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * A row of the article lists and of the search.
     */
    public static class ListBean {
        private String id;
        private String catid;
        private String type;
        private String title;
        private String thumb;
        private String url;
        private String inputtime;
        /**
         * A separate field from ContentBean's src, and named in camel case unlike the snake_case
         * names around it.
         */
        private String newsSource;

        public String getId() {
            return id;
        }

        public String getCatid() {
            return catid;
        }

        public String getType() {
            return type;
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

        public String getNewsSource() {
            return newsSource;
        }
    }
}
