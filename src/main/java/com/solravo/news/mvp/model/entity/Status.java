package com.solravo.news.mvp.model.entity;

/**
 * Envelope shared by every answer of the server: status 1 / code "1" on success, msg to show.
 */
public class Status {
    private int status;
    private String code;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
