/*
 * Response body for a learner's certificate: under data, whether they passed, three scores (total,
 * daily and formal) and a certificate url, all kept as the strings the server sends. The enclosing
 * Status supplies the code and message that callers check before reading data.
 */
package com.solravo.news.mvp.model.entity2;

import com.solravo.news.mvp.model.entity.Status;

/**
 * Scores and pass (learn certificate); the certificate's url once made (learn makecert).
 */
public class TestCertificate extends Status {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String passed;
        private String total_score;
        private String daily_score;
        private String formal_score;
        private String url;

        public String getPassed() {
            return passed;
        }

        public String getTotal_score() {
            return total_score;
        }

        public String getDaily_score() {
            return daily_score;
        }

        public String getFormal_score() {
            return formal_score;
        }

        public String getUrl() {
            return url;
        }
    }
}
