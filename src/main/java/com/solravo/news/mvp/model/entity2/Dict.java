package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

import java.util.List;

/**
 * A list of choices (user types, case types, consult types).
 */
public class Dict extends Status {
    private List<Bean> data;

    public List<Bean> getData() {
        return data;
    }

    public static class Bean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
