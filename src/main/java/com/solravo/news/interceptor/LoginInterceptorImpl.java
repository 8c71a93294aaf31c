/*
 * Gates page navigation on login state before a route opens. When a user is logged in, every route
 * continues. When no user is logged in, the favorites and advice list pages are interrupted, and
 * so is the web page opened with type 2. Every other route continues.
 */
package com.solravo.news.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.solravo.news.utils.UserUtil;

/**
 * The priority sets where this interceptor runs among the others registered with the router.
 */
@Interceptor(name = "login",priority = 6)
public class LoginInterceptorImpl implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // This path is matched exactly against the route strings below, so a route must be
        // declared with the same string to be gated.
        String path = postcard.getPath();//要跳转的页面
        //判断用户是否登录
        if (UserUtil.isLogin()) {
            callback.onContinue(postcard);
        } else {
            switch (path) {
                case "/news/MyFavActivity":
                case "/news/AdviceListActivity":
                    // The interrupt ends this navigation, and the exception is handed to the
                    // caller's interrupt handling.
                    callback.onInterrupt(new Exception("noLogin "));
                    break;
                case "/news/WebActivity":
                    // type 2 的网页需要登录
                    if (2 == postcard.getExtras().getInt("type")) {
                        callback.onInterrupt(new Exception("TYPE_FYZX --> noLogin "));
                        break;
                    }
                default:
                    callback.onContinue(postcard);
            }
        }
    }

    @Override
    public void init(Context context) {

    }
}
