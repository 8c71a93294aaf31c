package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

import java.io.Serializable;

/**
 * Answer of a quiz handed in (learn add): the score; travels in the result dialog's arguments.
 */
public class TestResult extends Status implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String score;

        public String getScore() {
            return score;
        }
    }
}
