/*
 * Flat news row that serves both as a multi-type list item and as a stored entity; getItemType
 * returns the itemType field, so each row chooses its own layout. Every field has a getter and
 * setter, and the full constructor copies all fifty-four values in declared order.
 * VoteItemConverter can turn a vote-item list into one JSON string and back with Gson.
 */
package com.solravo.news.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * One row of the v1 news lists, also the entity that greendao/NewsDao stores in the NEWS table
 * (constructor argument order = column order).
 */
public class News implements MultiItemEntity {
    /**
     * newsID and id are two separate string keys; nothing here links them, so code that reads one
     * must not assume the other is set.
     */
    private String newsID;
    private String id;
    private String cateID;
    /**
     * newsTitle and title are independent fields; setting one leaves the other as it was.
     */
    private String newsTitle;
    private String title;
    private String thumb;
    private String type;
    private String newsSource;
    private String src;
    /**
     * Returned by getItemType, so it decides which layout a multi-type adapter uses for this row;
     * it defaults to 0 when never set.
     */
    private int itemType;
    private String newsImg;
    private String newsPL;
    private String cmtnum;
    private String vurl;
    private String vurl_duration;
    /**
     * addTime, ntime, inputtime and date are all kept as text; nothing in this class parses or
     * orders them.
     */
    private String addTime;
    private String ntime;
    private String func;
    private String funcstr;
    private String icon;
    private String show_window;
    private String inputtime;
    private String comment;
    private String is_window_video;
    /**
     * Held by reference: the getter returns and the setter stores the same List object, so changes
     * made through one holder show in every other.
     */
    private List<String> pics;
    /**
     * Primitive boolean, so a row built with the no-argument constructor starts as false.
     */
    private boolean hasRead;
    private String i;
    private String n;
    private String t;
    private String v;
    private String myAbstract;
    private String html;
    private String img;
    private List<String> image_urls;
    /**
     * Primitive float, so it is 0.0f when never set rather than null.
     */
    private float ratio;
    private String tpl;
    private String voteid;
    private String is_voted;
    /**
     * Typed with the nested VoteItem class, the same element type that VoteItemConverter reads and
     * writes.
     */
    private List<News.VoteItem> item;
    private String sum;
    private String date;
    /**
     * news_list_type, video_status and livestatus are ints among many String fields, so they
     * default to 0 instead of null.
     */
    private int news_list_type;
    private String open;
    /**
     * A separate string list from item; changing one does not update the other.
     */
    private List<String> voted_options;
    private int video_status;
    private int livestatus;
    private String hits;
    private String audio_url;
    private String audio_duration;
    private String description;
    private String vurl_img;
    private String typeid;
    private String views;
    private String url;

    /**
     * Leaves every reference field null, the ints 0, ratio 0.0f and hasRead false until setters
     * fill them.
     */
    public News() {
    }

    /**
     * Takes all fifty-four fields by position; most are Strings, so swapping two neighbouring
     * String arguments still compiles, and callers must keep this exact order. Only ratio (float),
     * hasRead (boolean) and the four ints would fail to compile if moved onto a String slot.
     */
    public News(String newsID, String id, String cateID, String newsTitle, String title, String thumb, String type, String newsSource, String src, int itemType, String newsImg, String newsPL, String cmtnum, String vurl, String vurl_duration, String addTime, String ntime, String func, String funcstr, String icon, String show_window, String inputtime, String comment, String is_window_video, List<String> pics, boolean hasRead, String i, String n, String t, String v, String myAbstract, String html, String img, List<String> image_urls, float ratio, String tpl, String voteid, String is_voted, List<News.VoteItem> item, String sum, String date, int news_list_type, String open, List<String> voted_options, int video_status, int livestatus, String hits, String audio_url, String audio_duration, String description, String vurl_img, String typeid, String views, String url) {
        this.newsID = newsID;
        this.id = id;
        this.cateID = cateID;
        this.newsTitle = newsTitle;
        this.title = title;
        this.thumb = thumb;
        this.type = type;
        this.newsSource = newsSource;
        this.src = src;
        this.itemType = itemType;
        this.newsImg = newsImg;
        this.newsPL = newsPL;
        this.cmtnum = cmtnum;
        this.vurl = vurl;
        this.vurl_duration = vurl_duration;
        this.addTime = addTime;
        this.ntime = ntime;
        this.func = func;
        this.funcstr = funcstr;
        this.icon = icon;
        this.show_window = show_window;
        this.inputtime = inputtime;
        this.comment = comment;
        this.is_window_video = is_window_video;
        // pics, image_urls, item and voted_options are stored by reference, not copied.
        this.pics = pics;
        this.hasRead = hasRead;
        this.i = i;
        this.n = n;
        this.t = t;
        this.v = v;
        this.myAbstract = myAbstract;
        this.html = html;
        this.img = img;
        this.image_urls = image_urls;
        this.ratio = ratio;
        this.tpl = tpl;
        this.voteid = voteid;
        this.is_voted = is_voted;
        this.item = item;
        this.sum = sum;
        this.date = date;
        this.news_list_type = news_list_type;
        this.open = open;
        this.voted_options = voted_options;
        this.video_status = video_status;
        this.livestatus = livestatus;
        this.hits = hits;
        this.audio_url = audio_url;
        this.audio_duration = audio_duration;
        this.description = description;
        this.vurl_img = vurl_img;
        this.typeid = typeid;
        this.views = views;
        this.url = url;
    }

    public String getNewsID() {
        return newsID;
    }

    public void setNewsID(String newsID) {
        this.newsID = newsID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCateID() {
        return cateID;
    }

    public void setCateID(String cateID) {
        this.cateID = cateID;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNewsSource() {
        return newsSource;
    }

    public void setNewsSource(String newsSource) {
        this.newsSource = newsSource;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    /**
     * Implements MultiItemEntity; the value is whatever setItemType or the constructor last
     * stored.
     */
    public int getItemType() {
        return itemType;
    }

    /**
     * Changing this changes the item type the list reports for this row.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getNewsImg() {
        return newsImg;
    }

    public void setNewsImg(String newsImg) {
        this.newsImg = newsImg;
    }

    public String getNewsPL() {
        return newsPL;
    }

    public void setNewsPL(String newsPL) {
        this.newsPL = newsPL;
    }

    public String getCmtnum() {
        return cmtnum;
    }

    public void setCmtnum(String cmtnum) {
        this.cmtnum = cmtnum;
    }

    public String getVurl() {
        return vurl;
    }

    public void setVurl(String vurl) {
        this.vurl = vurl;
    }

    public String getVurl_duration() {
        return vurl_duration;
    }

    public void setVurl_duration(String vurl_duration) {
        this.vurl_duration = vurl_duration;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getNtime() {
        return ntime;
    }

    public void setNtime(String ntime) {
        this.ntime = ntime;
    }

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public String getFuncstr() {
        return funcstr;
    }

    public void setFuncstr(String funcstr) {
        this.funcstr = funcstr;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShow_window() {
        return show_window;
    }

    public void setShow_window(String show_window) {
        this.show_window = show_window;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIs_window_video() {
        return is_window_video;
    }

    public void setIs_window_video(String is_window_video) {
        this.is_window_video = is_window_video;
    }

    /**
     * Returns the stored List itself, which is null for a row built without pics.
     */
    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    /**
     * getHasRead and isHasRead read the same field, so either accessor name gives the same value.
     */
    public boolean getHasRead() {
        return hasRead;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    /**
     * Sets the value that both accessors return.
     */
    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getMyAbstract() {
        return myAbstract;
    }

    public void setMyAbstract(String myAbstract) {
        this.myAbstract = myAbstract;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    /**
     * Returns the raw float; for example, a row whose ratio was never set reports 0.0f.
     */
    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getTpl() {
        return tpl;
    }

    public void setTpl(String tpl) {
        this.tpl = tpl;
    }

    public String getVoteid() {
        return voteid;
    }

    public void setVoteid(String voteid) {
        this.voteid = voteid;
    }

    public String getIs_voted() {
        return is_voted;
    }

    public void setIs_voted(String is_voted) {
        this.is_voted = is_voted;
    }

    /**
     * Returns the list object itself, so adding to it changes this row.
     */
    public List<News.VoteItem> getItem() {
        return item;
    }

    public void setItem(List<News.VoteItem> item) {
        this.item = item;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the int as stored; a row with no list type set reports 0.
     */
    public int getNews_list_type() {
        return news_list_type;
    }

    public void setNews_list_type(int news_list_type) {
        this.news_list_type = news_list_type;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public List<String> getVoted_options() {
        return voted_options;
    }

    public void setVoted_options(List<String> voted_options) {
        this.voted_options = voted_options;
    }

    public int getVideo_status() {
        return video_status;
    }

    public void setVideo_status(int video_status) {
        this.video_status = video_status;
    }

    public int getLivestatus() {
        return livestatus;
    }

    public void setLivestatus(int livestatus) {
        this.livestatus = livestatus;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getAudio_duration() {
        return audio_duration;
    }

    public void setAudio_duration(String audio_duration) {
        this.audio_duration = audio_duration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVurl_img() {
        return vurl_img;
    }

    public void setVurl_img(String vurl_img) {
        this.vurl_img = vurl_img;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 投票选项
     */
    public static class VoteItem {
    }

    /**
     * Stores the vote items of a News as one JSON text column.
     */
    public static class VoteItemConverter implements PropertyConverter<List<VoteItem>, String> {
        /**
         * Gson parses the text as a JSON array of VoteItem; the anonymous TypeToken subclass keeps
         * the List<VoteItem> generic type, which List.class alone would lose. A null column value
         * comes back as null.
         */
        @Override
        public List<VoteItem> convertToEntityProperty(String databaseValue) {
            return new Gson().fromJson(databaseValue, new TypeToken<List<VoteItem>>() {
            }.getType());
        }

        /**
         * Gson writes each VoteItem with its fields; VoteItem declares none, so a two-item list
         * becomes [{},{}], and a null list is written as the text null.
         */
        @Override
        public String convertToDatabaseValue(List<VoteItem> entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }
}
