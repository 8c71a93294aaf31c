/*
 * Shared string constants: a default image address, string codes for user, content, question and
 * menu types, and keys for function modules and list types. It also holds the agreement page
 * addresses with their consent text, a phone-number pattern, and the shop and assistant addresses.
 * The type codes are numeric strings, so compare them with equals instead of parsing them.
 */
package com.solravo.commonsdk.core;

public interface Constants {

    String DEFAULT_IMG_URL = "http://media.example/app/imgs/icon_qlnx.png";

    // 用户类型
    interface UserType {
        String TYPE_ORDINARY = "1";     //普通用户
        String TYPE_GOV = "2";            //政府账户
        String TYPE_STUDENT = "3";      //学生账户
        String TYPE_COMPANY = "4";     //企事业单位
        String TYPE_SPECIAL = "5";     //特殊人群
        String TYPE_LAWYER = "6";       //律师
    }

    // 列表内容类型
    interface NewsType {
        String TYPE_NEWS = "0";         //新闻
        String TYPE_GONGYI = "1";       //公益
        /**
         * Codes in this group skip "2", so they cannot be treated as a dense range or an index.
         */
        String TYPE_XIANSHI_NEWS = "3";
        String TYPE_GONGYI_LIST = "4";  //公益列表
    }

    // 功能模块类型
    interface NewsFunc {
        String VOLUNTEER_INDEX = "volunteer_index";
        String VOLUNTEERSTYLE = "volunteerstyle";
        String COMMUNICATION = "communication";
        String WECHAT = "wechat";                   // 微信
    }

    // 习题类型
    interface QuestionsType {
        String TYPE_DAY = "1";   //每日一题
        String TYPE_MOCK = "2";   //模拟考试
        String TYPE_REAL = "3";   //真实考试
        String TYPE_MAKEUP = "4";   //补考考试
        String TYPE_SURVEY = "5";   //调查问卷
    }

    // 综合菜单类型
    interface MenuType {
        String TYPE_MAIN = "1";   //首页
        String TYPE_PFXX = "2";
        String TYPE_FZZX = "4";
        String TYPE_LXLS = "5";
        String TYPE_FZWH = "6";
    }

    // 列表类型
    interface NewsListType {
        String TYPE_FAV_LAWYER = "fav_lawyer";
        String TYPE_FAV_NEWS = "fav_news";
        String TYPE_TEST_EXAM = "test_exam";
        String TYPE_TEST_TEST = "test_test";
        String TYPE_NEWS = "news";
    }

    String AGREEMENT_URL = "http://portal.example/app/clause.html";
    String AGREEMENT2_URL = "http://portal.example/app/clause2.html";
    /**
     * Each \n escape in this text becomes a line break when it is displayed.
     */
    String AGREEMENT_TIP = "本协议向您说明：\n1、为帮助您浏览推荐、发布信息、互动交流、注册认证，我们将会收集您的部分必要信息。\n2、为提供上述服务，我们可能会收集联络方式、位置、通讯录等部分敏感信息，您有权拒绝或撤回授权。\n3、未经您同意，我们不会从第三方获取、共享或提供您的信息。\n4、如您同意，请点击下方按钮开始接受我们的服务。\n前往查看完整版《服务条款》和《隐私政策》";

    /**
     * Matches 11 digits that start with 1 and have a second digit from 3 to 9, such as
     * 13800000000. The ^ and $ anchors reject any extra characters before or after the number.
     */
    String PHONE_REGULAR = "^1[3-9]\\d{9}$";

    String SHOP_URL = "http://portal.example/mobile/goods_list.html";
    String AI_QA_URL = "http://assistant.example";
}
