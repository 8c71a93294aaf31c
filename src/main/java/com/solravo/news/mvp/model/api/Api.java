/*
 * Declares APP_DOMAIN as an implicitly public static final interface constant.
 */
package com.solravo.news.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "";
}
