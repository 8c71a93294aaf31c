/*
 * Maps a function code string to a route path and the extras that route needs. Callers turn a code
 * into a constant with valueOf, call one of three setBundle overloads with the item being opened,
 * then pass getRoute() and getBundle() to ARouter, as FuncNav does. Each overload fills keys only
 * for the constants its switch handles, so the same constant can get different keys depending on
 * which item type is passed in.
 */
package com.solravo.news.utils;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solravo.commonsdk.core.Constants;
import com.solravo.news.mvp.model.entity2.Index;
import com.solravo.news.mvp.model.entity2.News;

public enum FuncEnum {
    news("/news/NewsContentActivity"),
    web("/news/WebActivity"),
    flyz(""),
    mrdt("/news/QuestionActivity"),
    mnks("/news/QuestionActivity"),
    pfks("/news/QuestionActivity"),
    zsdy("/news/QueryCertificateActivity"),
    pfbk("/news/QuestionActivity"),
    pfdk("/news/LawyerDetailActivity"),
    live("/news/LiveContentActivity"),
    video("/news/NewsContentActivity"),
    doc("/news/NewsContentActivity"),
    volunteerstyle("/news/NewsContentActivity"),
    communication("/news/NewsContentActivity"),
    wechat("/news/NewsContentActivity"),
    list("/news/ColumnPagerActivity"),
    userIntegral("/news/WebActivity")
    ;
    private String route;
    /**
     * Created once per constant in the constructor; since each enum constant is a single instance,
     * this Bundle is shared by every caller for the life of the process, and keys put by earlier
     * setBundle calls stay unless a later call overwrites them.
     */
    private Bundle bundle;
    FuncEnum(String route){
        bundle = new Bundle();
        this.route = route;
    }

    public String getRoute() {
        return route;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Fills extras from a home-index item. The question codes share QuestionActivity and differ
     * only by the type string put here, e.g. mnks puts TYPE_MOCK. pfdk sends the item id as id
     * plus a pfdk flag, and any constant not listed gets no keys.
     */
    public FuncEnum setBundle(Index.Item news) {
        switch (this){
            case video:
            case doc:
            case news:
                bundle.putString("newsId",news.getId());
                bundle.putString("catid",news.getCatid());
                break;
            case live:
                bundle.putString("newsId",news.getId());
                bundle.putString("catid",news.getCatid());
                break;
            case web:
                bundle.putString("url",news.getUrl());
                break;
            case list:
                bundle.putString("catid",news.getCatid());
                break;
            case mrdt:
                bundle.putString("type",Constants.QuestionsType.TYPE_DAY);
                break;
            case mnks:
                bundle.putString("type",Constants.QuestionsType.TYPE_MOCK);
                break;
            case pfks:
                bundle.putString("type",Constants.QuestionsType.TYPE_REAL);
                break;
            case pfbk:
                bundle.putString("type",Constants.QuestionsType.TYPE_MAKEUP);
                break;
            case pfdk:
                bundle.putString("id",news.getId());
                bundle.putBoolean("pfdk",true);
                break;
            default:
        }
        return this;
    }

    /**
     * Handles only news, video, doc, live and web; for every other constant the bundle is returned
     * with nothing added.
     */
    public FuncEnum setBundle(News.ListBean news) {
        switch (this){
            case video:
            case doc:
            case news:
                bundle.putString("newsId",news.getId());
                bundle.putString("catid",news.getCatid());
                break;
            case live:
                bundle.putString("newsId",news.getId());
                bundle.putString("catid",news.getCatid());
                break;
            case web:
                bundle.putString("url",news.getUrl());
                break;
            default:
        }
        return this;
    }

    /**
     * Unlike the other overloads, every case here sets swipeBack, including the default. For list,
     * the item's funcstr is sent as newsId with type fixed to 4; the article cases also send the
     * whole item as JSON under news.
     */
    public FuncEnum setBundle(com.solravo.news.mvp.model.entity.News news) {
        switch (this){
            case list:
                bundle.putString("newsId",news.getFuncstr());
                bundle.putString("title",news.getNewsTitle());
                bundle.putString("type","4");
                bundle.putBoolean("swipeBack",true);
                break;
            case news:
            case volunteerstyle:
            case communication:
            case wechat: {
                // Gets the SerializationService registered with ARouter and uses it to turn the
                // entity into the JSON string put under news.
                SerializationService jsonService = ARouter.getInstance().navigation(SerializationService.class);
                String newsString = jsonService.object2Json(news);
                bundle.putString("news", newsString);
                bundle.putString("newsId", news.getNewsID());
                bundle.putBoolean("swipeBack",true);
            }
                break;
            case web:
                bundle.putString("url",news.getUrl());
                bundle.putString("title",news.getNewsTitle());
                bundle.putString("img",news.getNewsImg());
                bundle.putBoolean("swipeBack",true);
                break;
            case userIntegral:
                bundle.putBoolean("swipeBack",true);
                bundle.putBoolean("hideTitle",true);
                bundle.putInt("type",2);
                bundle.putString("url",news.getUrl());
                bundle.putString("title","法律援助");
                break;
            default:
                bundle.putBoolean("swipeBack",true);
                break;
        }
        return this;
    }
}
