package com.solravo.news.mvp.model.api.service;

import com.solravo.news.mvp.model.entity.NewsList;
import com.solravo.news.mvp.model.entity.Status;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every call sends the header "auth: auth". Argument names differ from wire names: dz sends id as
 * followid, and commitFeedback sends options as cateid. getCommentList puts
 * pageIndex in the URL.
 */
public interface UserService {

    // 添加收藏
    @POST("/deploy/?c=news&a=newsFavoritesAdd")
    @Headers("auth:auth")
    @FormUrlEncoded
    Observable<Status> addFav(@Field("newsID") String newsId, @Field("type") String type);

    // 删除收藏
    @POST("/deploy/?c=news&a=newsFavoritesDelete")
    @Headers("auth:auth")
    @FormUrlEncoded
    Observable<Status> deleteFav(@Field("newsID") String newsId, @Field("type") String type);

    // 评论
    @POST("/deploy/?c=news&a=commentAdd")
    @Headers("auth:auth")
    @FormUrlEncoded
    Observable<Status> sendComment(@Field("id") String id, @Field("newsComment") String newsComment, @Field("type") String type);

    // 评论列表
    @POST("/deploy/?c=news&a=newsCommentsList")
    @Headers("auth:auth")
    Observable<NewsList> getCommentList(@Query("pageIndex") int index);

    // 点赞
    @POST("/deploy/?c=follow&a=newsZan")
    @Headers("auth:auth")
    @FormUrlEncoded
    Observable<Status> dz(@Field("followid") String id, @Field("type") String type);
    // 意见反馈
    @POST("/deploy/?c=index&a=feedBackAdd")
    @Headers("auth:auth")
    @FormUrlEncoded
    Observable<Status> commitFeedback(@Field("cateid") String options, @Field("content") String content);
}
