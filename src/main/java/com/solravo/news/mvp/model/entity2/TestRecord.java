/*
 * Plain row of the exam log with no Status wrapper: title, score and creation time, all kept as
 * strings.
 */
package com.solravo.news.mvp.model.entity2;

/**
 * A quiz or exam taken (examlog row).
 */
public class TestRecord {
    private String title;
    private String score;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getCreate_time() {
        return create_time;
    }
}
