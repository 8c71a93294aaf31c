package com.solravo.news.mvp.model.entity;

/**
 * Answer of the duiba calls: data is the auto-login url (or a note for the points calls).
 */
public class Duiba extends Status {
    private String data;

    public String getData() {
        return data;
    }
}
