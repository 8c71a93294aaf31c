/*
 * Declares the Retrofit calls for the news screens: the home menu by type, a category's columns,
 * paged news lists, article detail, keyword search and the startup image. Each call sends the
 * auth:auth header. Paging values travel as the string form fields page and pagesize. The list
 * call and the search call both return a PageList of News.ListBean.
 */
package com.solravo.news.mvp.model.api2;

import com.solravo.news.mvp.model.entity.Splash;
import com.solravo.news.mvp.model.entity2.ColumnMenu;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.model.entity2.News;
import com.solravo.news.mvp.model.entity2.PageList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * In getColumn the argument named type is sent as the form field catid, and getNewContent needs
 * both id and catid. The search and startup-image paths have no leading slash, so Retrofit
 * resolves them against the base URL's path rather than the host root.
 */
public interface NewsService2 {

    /**
     * 首页菜单
     *
     * @param type
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/index/site1/menu")
    Observable<Index> getIndex(@Field("type") String type);

    /**
     * 栏目
     *
     * @param type
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/index/site1/category")
    Observable<ColumnMenu> getColumn(@Field("catid") String type);


    /**
     * 新闻列表
     *
     * @param catid
     * @param page
     * @param pagesize
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/index/site1/lists")
    Observable<PageList<News.ListBean>> getNewList(@Field("catid") String catid, @Field("page") String page, @Field("pagesize") String pagesize);

    /**
     * 新闻内容
     *
     * @param id
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("/index/site1/detail")
    Observable<News> getNewContent(@Field("id") String id, @Field("catid") String catid);


    /**
     * 搜索
     *
     * @param keyword
     * @return
     */
    @Headers("auth:auth")
    @FormUrlEncoded
    @POST("search/site1/search")
    Observable<PageList<News.ListBean>> getSearchList(@Field("key") String keyword, @Field("page") String page, @Field("pagesize") String pagesize);

    /**
     * 首页启动图片
     *
     * @return
     */
    @Headers("auth:auth")
    @POST("index/site1/beginpic")
    Observable<Splash> getSplash();
}
