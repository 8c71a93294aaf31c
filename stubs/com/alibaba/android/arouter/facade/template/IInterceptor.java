// Stand-in for ARouter's IInterceptor: only what this app calls, written from its callers.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

/**
 * Runs before every activity route, in @Interceptor priority order. It must answer each postcard
 * with exactly one call on the callback.
 */
public interface IInterceptor extends IProvider {

    void process(Postcard postcard, InterceptorCallback callback);
}
