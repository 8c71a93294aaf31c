// Stand-in for ARouter's NavigationCallback: only what this app calls, written from its callers.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Tells the caller how a navigation went: the route was found or not, an interceptor stopped it, or
 * it arrived.
 */
public interface NavigationCallback {

    void onFound(Postcard postcard);

    void onLost(Postcard postcard);

    void onArrival(Postcard postcard);

    void onInterrupt(Postcard postcard);
}
