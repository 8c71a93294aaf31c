/*
 * Turns any Throwable into a short user message by its type: host or connection failure, timeout,
 * HTTP status, or parse error, otherwise the unknown-error text. The full throwable is logged as a
 * warning under the tag Catch-Error, and the message is toasted on the main thread.
 */
package com.solravo.commonsdk.core;

import android.content.Context;
import android.net.ParseException;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Every error that reaches an ErrorHandleSubscriber ends here: it is logged and a short toast
 * names its kind.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);
        // Default for any type not matched below, such as a NullPointerException.
        String msg = "未知错误";
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            // HTTP failures get a status-specific text from convertStatusCode.
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException || t instanceof JsonIOException) {
            msg = "数据解析错误";
        }
        // msg is reassigned above, so the lambda needs this effectively final copy.
        final String text = msg;
        // Errors often arrive on an io thread; a toast needs the main looper.
        new Handler(Looper.getMainLooper()).post(() -> ArmsUtils.makeText(context, text));
    }

    private String convertStatusCode(HttpException httpException) {
        String msg;
        // Only 500, 404, 403 and 307 have fixed texts; any other code, such as 401, shows the
        // HttpException's own message.
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
