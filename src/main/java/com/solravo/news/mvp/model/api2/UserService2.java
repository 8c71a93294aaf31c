package com.solravo.news.mvp.model.api2;

import com.solravo.news.mvp.model.entity.Login;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.model.entity2.DictCompany;
import com.solravo.news.mvp.model.entity2.Lawlevel;
import com.solravo.news.mvp.model.entity2.Lawyer;
import com.solravo.news.mvp.model.entity2.Mapp;
import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.model.entity2.PageList;
import com.solravo.news.mvp.model.entity2.Score;
import com.solravo.news.mvp.model.entity2.TestRecord;
import com.solravo.news.mvp.model.entity2.Thumb;
import com.solravo.news.mvp.model.entity2.Version;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * user
 */
public interface UserService2 {


    /**
     * 注册
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/common/site1/register")
    Observable<Status> register(@FieldMap Map<String, String> options);

    /**
     * 登录
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/common/site1/login")
    Observable<Login> login(@Field("account") String account, @Field("password") String password);

    /**
     * 注销
     */
    @Headers("auth:auth")
    @POST("/common/site1/logout")
    Observable<Status> logout();

    /**
     * 注销
     */
    @Headers("auth:auth")
    @POST("/common/site1/cancel")
    Observable<Status> writeOff();

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @Headers("auth:auth")
    @POST("/common/site1/sendSmsCode")
    Observable<Status> sendSmsCode(@Field("mobile") String mobile, @Field("type") String type);


    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @Headers("auth:auth")
    @POST("/common/site1/findPass")
    Observable<Status> findPass(@Field("mobile") String mobile, @Field("verification_code") String code, @Field("password") String password, @Field("repassword") String repassword);

    /**
     * 法律从业等级
     *
     * @return
     */
    @Headers("auth:auth")
    @POST("/user/site1/lawlevel")
    Observable<Lawlevel> getLawLevel();

    /**
     * 用户类型
     *
     * @return
     */
    @Headers("auth:auth")
    @POST("/common/site1/getUserType")
    Observable<Dict> getUserType();

    /**
     * 单位
     *
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/common/site1/getCompany")
    Observable<DictCompany> getCompany(@Field("id") String id);

    /**
     * 街道
     *
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/common/site1/getCommunity")
    Observable<DictCompany> getCommunity(@Field("id") String id);

    /**
     * 更新注册信息
     *
     * @param options
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/common/site1/useredit")
    Observable<Status> modifyInfo(@FieldMap Map<String, String> options);

    /**
     * 检查更新
     *
     * @return
     */
    @Headers("auth:auth")
    @POST("/common/site1/lastversion")
    Observable<Version> checkUpdata();

    /**
     * 上传头像
     *
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/user/site1/editavatar")
    Observable<Thumb> uploadAvatar(@Field("avatar") String data);

    /**
     * 检查未读消息
     *
     * @return
     */
    @Headers("auth:auth")
    @POST("/lawyer/site1/unreadmsg")
    Observable<Mapp> checkUnread();


    /**
     * 收藏
     *
     * @param type
     * @param catid
     * @param id
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/index/site1/collection")
    Observable<Status> fav(@Field("type") String type, @Field("catid") String catid, @Field("id") String id);

    /**
     * 我的法律顾问收藏列表
     *
     * @param page
     * @param pagesize
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/user/site1/mycollect")
    Observable<PageList<Lawyer.DetailBean>> getMyCollectLawyer(@Field("type") String type, @Field("page") String page,
                                                               @Field("pagesize") String pagesize);

    /**
     * 我的新闻收藏列表
     *
     * @param page
     * @param pagesize
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/user/site1/mycollect")
    Observable<PageList<News.ListBean>> getMyCollectNews(@Field("type") String type, @Field("page") String page,
                                                         @Field("pagesize") String pagesize);

    /**
     * 获取个人积分
     *
     * @return
     */
    @Headers("auth:auth")
    @POST("/user/site1/myscore")
    Observable<Score> getMyScore();


    /**
     * 获取我的积分列表
     *
     * @param page
     * @param pagesize
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/points/site1/lists")
    Observable<PageList<Score.DataBean>> getMyScoreList(@Field("page") String page, @Field("pagesize") String pagesize);

    /**
     * 我的测试记录
     *
     * @param page
     * @param pagesize
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/user/site1/examlog")
    Observable<PageList<TestRecord>> getTestRecord(@Field("type") String type, @Field("page") String page,
                                                   @Field("pagesize") String pagesize);

    /**
     * 接入APP推送
     *
     * @param token
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/user/site1/devicetoken")
    Observable<Status> devicetoken(@Field("device_token") String token);
}
