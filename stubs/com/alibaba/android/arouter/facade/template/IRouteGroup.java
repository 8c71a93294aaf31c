// Stand-in for ARouter's IRouteGroup: only what this app calls, written from its callers.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * Generated per route group (ARouter$$Group$$<group>): puts each path of the group into the atlas.
 */
public interface IRouteGroup {

    void loadInto(Map<String, RouteMeta> atlas);
}
