package com.solravo.news.mvp.model.entity;

/**
 * Answer of login: the session's user (with its token).
 */
public class Login extends Status {
    private User data;

    public User getData() {
        return data;
    }

    /**
     * Posted on the event bus when the session ends.
     */
    public static class LoginOut {
    }
}
