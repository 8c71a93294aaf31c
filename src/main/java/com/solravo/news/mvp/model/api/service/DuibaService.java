/*
 * Declares three Retrofit form-encoded POST calls that each return an Observable<Duiba> and send
 * the header auth: auth.
 */
package com.solravo.news.mvp.model.api.service;

import com.solravo.news.mvp.model.entity.Duiba;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DuibaService {
    // 自动登录
    @POST("/deploy/?c=duiba&a=getAutoLoginRequest")
    @FormUrlEncoded
    @Headers("auth:auth")
    Observable<Duiba> getAutoLoginRequest(@Field("userID") String userId);

    /**
     * catid and id travel as form fields in the request body, not in the URL.
     */
    @POST("/index/site1/docontinue")
    @FormUrlEncoded
    @Headers("auth:auth")
    Observable<Duiba> docontinue(@Field("catid") String catid, @Field("id") String id);

    @POST("/index/site1/share")
    @FormUrlEncoded
    @Headers("auth:auth")
    Observable<Duiba> share(@Field("catid") String catid, @Field("id") String id);
}
