// Stand-in for the MVP framework's RequestInterceptor: only what this app calls, written from its callers.
package com.jess.arms.http.log;

/**
 * Only the log level is kept; the app asks for NONE, so nothing is logged.
 */
public final class RequestInterceptor {

    public enum Level {
        NONE
    }

    private RequestInterceptor() {
    }
}
