// Stand-in for ARouter's IProviderGroup: only what this app calls, written from its callers.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * Generated per module (ARouter$$Providers$$<module>): maps each provider interface's class name
 * to the route of its implementation.
 */
public interface IProviderGroup {

    void loadInto(Map<String, RouteMeta> providers);
}
