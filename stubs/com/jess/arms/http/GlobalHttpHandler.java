// Stand-in for the MVP framework's GlobalHttpHandler: only what this app calls, written from its callers.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every request before it is sent and every response after it arrives.
 */
public interface GlobalHttpHandler {

    /**
     * httpResult is the response body as text (null when there is none). The returned response
     * goes on to the caller.
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /**
     * The returned request is the one sent.
     */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
