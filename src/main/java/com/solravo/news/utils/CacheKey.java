/*
 * Names the keys under which the app keeps values in its key-value store; AgreementUtils, for one,
 * reads and writes AGREED through Hawk. Changing a key's value leaves data saved under the old key
 * unread, so existing installs would lose it. LOGIN_TOKEN is the only key whose value does not
 * follow the lower-case naming of the others.
 */
package com.solravo.news.utils;

public class CacheKey {

    //登录人id
    public final static String LOGIN_USER_ID = "login_user_id";

    //是否登陆
    public final static String LOGIN_TOKEN = "XX-Token";

    //登陆用户
    public final static String LOGIN_USER = "login_user";

    //存储新闻
    public final static String NEWS_CONTENT = "news_content_";

    //存储搜索新闻
    public final static String SEARCH_NEWS_LIST = "search_news_list";

    //字体等级
    public final static String FONT_LEVEL = "font_level";

    //是否第一次进入
    public final static String FIRST_RUN = "first_run";

    //app设备id
    public final static String APP_DEVICE_ID = "app_device_id";

    //设备当前address
    public final static String LOCATION = "location";

    //地址code
    public final static String LOCATION_CODE = "location_code";

    //app当前版本
    public final static String VERSION = "version";

    //app首次请求权限提示
    public final static String FIRST_PERMISSION_TIP = "first_permission_tip";

    //app请求权限时间
    public final static String REQUEST_PERMISSION_TIME = "request_permission_time";

    //是否同意协议
    public final static String AGREED = "agreed";

    //灰色模式
    public final static String GRAY_MODE = "gray_mode";

}
