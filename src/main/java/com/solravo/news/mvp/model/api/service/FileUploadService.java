/*
 * Declares Retrofit multipart POST calls for uploading images and a video. Each returns an
 * Observable<Upload> and sends the header auth: auth.
 */
package com.solravo.news.mvp.model.api.service;

import com.solravo.news.mvp.model.entity.Upload;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileUploadService {

    /**
     * Takes varargs, so several image parts can go in one request; uploadVideo takes exactly one
     * part.
     */
    @POST("/user/site1/upload")
    @Multipart
    @Headers("auth:auth")
    Observable<Upload> uploadImage(@Part MultipartBody.Part... file);

    @POST("/deploy/?c=user&a=upload&type=video")
    @Multipart
    @Headers("auth:auth")
    Observable<Upload> uploadVideo(@Part MultipartBody.Part file);
}
