/*
 * Holds two separate shapes for a lawyer: getData returns the full DetailBean inside the Status
 * envelope, while ListBean is a smaller standalone row with id, name, company, avatar and online.
 * The two types share field names but no parent, so a ListBean cannot be passed where a DetailBean
 * is expected. All fields are read through getters only.
 */
package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

import java.util.List;

/**
 * A lawyer's profile (lawyer detail); ListBean is a row of the lawyer grid.
 */
public class Lawyer extends Status {
    private DetailBean data;

    public DetailBean getData() {
        return data;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String company;
        private String avatar;
        /**
         * An int passed through as given; the class does not define which values mean online.
         */
        private int online;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCompany() {
            return company;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getOnline() {
            return online;
        }
    }

    public static class DetailBean {
        private String id;
        private String name;
        private String company;
        private String avatar;
        private String description;
        private String phone;
        /**
         * A String, so callers needing a number of years must parse it and handle null or empty
         * values.
         */
        private String work_year;
        private int online;
        /**
         * An int rather than a boolean; the class does not fix which values mean collected.
         */
        private int collect;
        /**
         * Reuses Dict.Bean, so each case type is the same id and name pair as any other dictionary
         * choice.
         */
        private List<Dict.Bean> case_type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCompany() {
            return company;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDescription() {
            return description;
        }

        public String getPhone() {
            return phone;
        }

        public String getWork_year() {
            return work_year;
        }

        public int getOnline() {
            return online;
        }

        public int getCollect() {
            return collect;
        }

        public List<Dict.Bean> getCase_type() {
            return case_type;
        }
    }
}
