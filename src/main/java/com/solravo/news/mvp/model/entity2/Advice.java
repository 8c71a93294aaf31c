/*
 * Groups consultation row types under an outer class that holds no state of its own. List is a
 * question row, and Detail extends it with a reply list of the same List type, so a detail carries
 * every List field plus its replies; DetailBean wraps a Detail in the shared Status envelope.
 * VideoList is a separate row type with no link to List. Inside Advice the bare name List means
 * Advice.List, which is why the reply field spells out java.util.List.
 */
package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

/**
 * Consultations. Its row class is named List, so java.util.List is written out in full here.
 */
public class Advice {

    /**
     * A question asked of a lawyer (messageList row). score empty = not scored yet.
     */
    public static class List {
        private String id;
        private String name;
        private String avatar;
        private String content;
        private String create_time;
        /**
         * A String, so callers parsing it must handle null as well as the empty case.
         */
        private String score;
        private String invitation_scoring;
        /**
         * The only field in this class with a setter, so a row's read state can be changed in
         * place after it is loaded.
         */
        private int readed;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getScore() {
            return score;
        }

        public String getInvitation_scoring() {
            return invitation_scoring;
        }

        public int getReaded() {
            return readed;
        }

        public void setReaded(int readed) {
            this.readed = readed;
        }
    }

    /**
     * Answer of messageDetail: the question with its replies.
     */
    public static class DetailBean extends Status {
        private Detail data;

        public Detail getData() {
            return data;
        }
    }

    public static class Detail extends List {
        /**
         * Each reply is a plain List row, not a Detail, so replies carry no reply list of their
         * own; the field stays null if never filled.
         */
        private java.util.List<List> reply;

        public java.util.List<List> getReply() {
            return reply;
        }
    }

    /**
     * A video consultation (videolist row).
     */
    public static class VideoList {
        private String id;
        private String name;
        private String avatar;
        private String create_time;
        /**
         * Kept as a String exactly as given; no unit or format is enforced here.
         */
        private String duration;
        private String score;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDuration() {
            return duration;
        }

        public String getScore() {
            return score;
        }
    }
}
