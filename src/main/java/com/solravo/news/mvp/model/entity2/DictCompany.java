package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

import java.util.List;

/**
 * One level of the company or community tree: the children of the id asked for.
 */
public class DictCompany extends Status {
    private List<Bean> data;

    public List<Bean> getData() {
        return data;
    }

    public static class Bean {
        private String id;
        private String parentid;
        private String name;

        public String getId() {
            return id;
        }

        public String getParentid() {
            return parentid;
        }

        public String getName() {
            return name;
        }
    }
}
