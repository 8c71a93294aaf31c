/*
 * Declares the Retrofit calls for the quiz flow: fetch questions by type, send back answers with
 * qid, type, answer and time, then look up or generate a certificate. Every call sends the
 * auth:auth header, and all fields travel as form-encoded strings.
 */
package com.solravo.news.mvp.model.api2;

import com.solravo.news.mvp.model.entity2.Question;
import com.solravo.news.mvp.model.entity2.TestCertificate;
import com.solravo.news.mvp.model.entity2.TestResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Form encoding is declared only on methods that carry fields, since Retrofit rejects a
 * form-encoded method that has no field; the two certificate calls therefore stay plain POSTs.
 */
public interface ExamService {
    /**
     * 获取题目
     *
     * @param type
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/learn/site1/lists")
    Observable<Question> getQuestionList(@Field("type") String type);

    /**
     * 提交题目
     *
     * @param qid
     * @param type
     * @param questionAnswer
     * @param time
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/learn/site1/add")
    Observable<TestResult> commitQuestionList(@Field("qid") String qid, @Field("type") String type,
                                              @Field("question_answer") String questionAnswer, @Field("time") String time);

    /**
     * 查询证书
     *
     * @return
     */
    @Headers("auth:auth")
    @POST("/learn/site1/certificate")
    Observable<TestCertificate> queryCertificate();

    /**
     * 生成证书
     *
     * @return
     */
    @Headers("auth:auth")
    @POST("/learn/site1/makecert")
    Observable<TestCertificate> printCertificate();
}
