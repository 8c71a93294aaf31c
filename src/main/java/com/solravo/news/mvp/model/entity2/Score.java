package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

/**
 * My points (myscore: data.score); DataBean is also a row of the points history.
 */
public class Score extends Status {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String create_time;
        private String score;

        public String getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getScore() {
            return score;
        }
    }
}
