/*
 * Route path constants for ARouter navigation, which GlobalConfiguration initialises. Each path
 * joins a group prefix with a page name; for example, APP + "/MainActivity" gives
 * "/app/MainActivity". ARouter reads the first segment as the group, so a new route in an existing
 * group should reuse that group's prefix constant.
 */
package com.solravo.commonsdk.core;

//here defines the all router hub
public interface RouterHub {

    //app group
    String APP = "/app";
    String APP_SPLASHACTIVITY = APP + "/SplashActivity";
    String APP_GUIDE_ACTIVITY = APP + "/GuideActivity";
    String APP_MAINACTIVITY = APP + "/MainActivity";
    String APP_PDF = APP + "/PdfActivity";

    //news group
    String NEWS = "/news";
    String NEWS_CONTENTACTIVITY = NEWS + "/NewsContentActivity";
    String LIVE=NEWS+"/LiveContentActivity";
    String FAV = NEWS + "/MyFavActivity";
    String FEEDBACK = NEWS + "/MyFeedBackActivity";
    String TEST_RECORD = NEWS + "/TestRecordActivity";
    String SETTING = NEWS + "/SettingActivity";
    String PERSONAL = NEWS + "/PersonalActivity";
    String NEWS_LOGINACTIVITY = NEWS + "/LoginActivity";

    String NEWS_REGISTER_PREACTIVITY = NEWS + "/RegisterPreActivity";
    String NEWS_REGISTERACTIVITY = NEWS + "/RegisterActivity";
    String NEWS_PAW_RESET = NEWS + "/ResetPasswordActivity";
    String COMMON_DETAIL = NEWS + "/CommonDetailActivity";
    //公众问答
    String QUESTION = NEWS + "/QuestionActivity";
    String ADVICE_VIDEO = NEWS + "/AdviceVideoActivity";
    String ADVICE_LIST = NEWS + "/AdviceListActivity";
    String ADVICE_DETAIL = NEWS + "/AdviceDetailActivity";
    String CALL_VIDEO = NEWS + "/CallActivity";
    String LAWYER_DETAIL = NEWS + "/LawyerDetailActivity";
    String WEB = NEWS + "/WebActivity";
    String COLUMN_LIST = NEWS + "/ColumnListActivity";
    String COLUMN_PAGER = NEWS + "/ColumnPagerActivity";

    //其他
    String CERT = NEWS + "/CertificateActivity";
    String QUERY_CERT = NEWS + "/QueryCertificateActivity";
    String SCORE_LIST = NEWS + "/ScoreListActivity";
    /**
     * SERVICE holds only a group segment and no page name, unlike the other paths.
     */
    String SERVICE = "/service";
    String SEARCH = NEWS + "/SearchActivity";
    String SEND = NEWS + "/PostActivity";

    /**
     * SWIPE_BACK has no leading slash, so it does not follow the route path shape used above.
     */
    String SWIPE_BACK = "swipeBack";

}
