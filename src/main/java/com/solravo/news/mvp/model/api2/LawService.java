package com.solravo.news.mvp.model.api2;

import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Advice;
import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.model.entity2.Lawyer;
import com.solravo.news.mvp.model.entity2.Mapp;
import com.solravo.news.mvp.model.entity2.MessageStatus;
import com.solravo.news.mvp.model.entity2.PageList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 法律顾问
 */
public interface LawService {

    /**
     * 获取法律顾问列表
     *
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/lawyer/site1/lists")
    Observable<PageList<Lawyer.ListBean>> getLawyerList(@Field("cid") String cid, @Field("page") String page, @Field("pagesize") String pagesize);

    /**
     * 获取案件类型
     *
     * @return
     */
    @Headers("auth:auth")
    @POST("/lawyer/site1/casetype")
    Observable<Dict> getCaseTypes();

    /**
     * 法律顾问详情
     *
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/lawyer/site1/detail")
    Observable<Lawyer> getLawyerDetail(@Field("id") String id);

    /**
     * 咨询列表
     *
     * @param type
     * @param page
     * @param pagesize
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/lawyer/site1/messageList")
    Observable<PageList<Advice.List>> getAdviceList(@Field("type") String type, @Field("page") String page, @Field("pagesize") String pagesize);

    /**
     * 咨询详情
     *
     * @param type
     * @param message_id
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/lawyer/site1/messageDetail")
    Observable<Advice.DetailBean> getAdviceDetail(@Field("type") String type, @Field("message_id") String message_id);

    /**
     * 咨询类型
     *
     * @return
     */
    @Headers("auth:auth")
    @POST("/lawyer/site1/consulttype")
    Observable<Dict> getAdviceType();

    /**
     * 视频咨询
     *
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/lawyer/site1/video")
    Observable<Mapp> addVideo(@Field("lawyer_id") String lawyer_id, @Field("duration") String duration);

    /**
     * 视频咨询列表
     *
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/lawyer/site1/videolist")
    Observable<PageList<Advice.VideoList>> getVideoList(@Field("page") String page, @Field("pagesize") String pagesize);

    /**
     * 提交回复
     *
     * @param consult_type
     * @param lawyer_id
     * @param reply_type
     * @param message_id
     * @param content
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/lawyer/site1/addMessage")
    Observable<Status> postAdvice(@Field("consult_type") String consult_type, @Field("lawyer_id") String lawyer_id, @Field("reply_type") String reply_type, @Field("message_id") String message_id, @Field("content") String content);

    /**
     * 消息状态
     *
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/lawyer/site1/messageList")
    Observable<MessageStatus> getMessageStatus(@Field("type") String type, @Field("page") String page, @Field("pagesize") String pagesize);

    /**
     * 评分
     *
     * @param type
     * @param message_id
     * @param score
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/lawyer/site1/addScore")
    Observable<Status> addScore(@Field("type") String type, @Field("message_id") String message_id, @Field("score") String score);

    /**
     * 邀请评分
     *
     * @param message_id
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/lawyer/site1/inviteScore")
    Observable<Status> inviteScore(@Field("message_id") String message_id);

    /**
     * 接入APP推送
     *
     * @param uid
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/user/site1/upush")
    Observable<Status> pushCall(@Field("uid") String uid);
}
