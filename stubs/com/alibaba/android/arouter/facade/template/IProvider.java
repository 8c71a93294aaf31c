// Stand-in for ARouter's IProvider: only what this app calls, written from its callers.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/**
 * A service reached by its interface (ARouter.navigation(Class)). The router makes one instance and
 * calls init once, with the application context.
 */
public interface IProvider {

    void init(Context context);
}
