/*
 * Declares the Retrofit POST calls for news lists, comments, search, live rooms, convenience
 * services, the splash image and activities. Each returns an Observable and sends the header auth:
 * auth. Some calls put their arguments in the query string and others send form fields. One
 * endpoint serves two methods with different response types.
 */
package com.solravo.news.mvp.model.api.service;

import com.solravo.news.mvp.model.entity.CommentList;
import com.solravo.news.mvp.model.entity.ConvenientService;
import com.solravo.news.mvp.model.entity.LiveComment;
import com.solravo.news.mvp.model.entity.LiveContent;
import com.solravo.news.mvp.model.entity.NewsList;
import com.solravo.news.mvp.model.entity.Splash;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getNewsList has no form encoding, so both cateId and pageIndex go in the URL query rather than
 * the body.
 */
public interface NewsService {
    //根据最新新闻列表
    @POST("/deploy/?c=news&a=newsList")
    @Headers("auth:auth")
    Observable<NewsList> getNewsList(@Query("cateID") String cateId, @Query("pageIndex") int pageIndex);

    /**
     * getLiveComment uses this same endpoint and query parameters but parses the response as
     * LiveComment instead of CommentList.
     */
    @POST("/deploy/?c=news&a=newsCommentList")
    @Headers("auth:auth")
    Observable<CommentList> getComment(@Query("newsID") String newsId, @Query("pageIndex") int pageIndex, @Query("type") String type);

    /**
     * Mixes placements: the cateId argument is sent as the form field newsID, while pageIndex goes
     * in the query string.
     */
    @POST("/deploy/?c=news&a=subjectList")
    @Headers("auth:auth")
    @FormUrlEncoded
    Observable<NewsList> getGYNewsList(@Field("newsID") String cateId, @Query("pageIndex") int pageIndex);

    // 搜索
    @POST("/deploy/?c=news&a=newsSearch")
    @Headers("auth:auth")
    @FormUrlEncoded
    Observable<NewsList> getSearchList(@Field("keyWord") String keyWord);

    // 直播间
    @POST("/deploy/?c=live&a=index")
    @Headers("auth:auth")
    @FormUrlEncoded
    Observable<LiveContent> getLiveContent(@Field("cid") String cid, @Field("pageIndex") int pageIndex);

    @POST("/deploy/?c=news&a=newsCommentList")
    @Headers("auth:auth")
    Observable<LiveComment> getLiveComment(@Query("newsID") String newsId, @Query("pageIndex") int pageIndex, @Query("type") String type);

    // 便民服务
    @POST("/deploy/?c=news&a=convenienceOfService")
    @Headers("auth:auth")
    Observable<ConvenientService> getConvenientService();

    // 启动图
    @POST("/deploy/?c=check&a=appad")
    @Headers("auth:auth")
    Observable<Splash> getSplash();

    // 活动列表
    @POST("/deploy/?c=news&a=activityList")
    @Headers("auth:auth")
    Observable<NewsList> getActivityList(@Query("pageIndex") int pageIndex);
}
