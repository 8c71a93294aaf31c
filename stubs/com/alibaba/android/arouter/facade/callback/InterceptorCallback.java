// Stand-in for ARouter's InterceptorCallback: only what this app calls, written from its callers.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * An interceptor's answer: let the postcard go on to the next interceptor, or stop the route.
 */
public interface InterceptorCallback {

    void onContinue(Postcard postcard);

    void onInterrupt(Throwable exception);
}
