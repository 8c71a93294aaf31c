// Stand-in for RxErrorHandler's ResponseErrorListener: only what this app calls, written from its callers.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Told of every error that reaches an ErrorHandleSubscriber.
 */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
