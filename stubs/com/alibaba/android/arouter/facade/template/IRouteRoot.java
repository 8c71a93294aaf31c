// Stand-in for ARouter's IRouteRoot: only what this app calls, written from its callers.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

/**
 * Generated per module (ARouter$$Root$$<module>): maps each group name to its group table.
 */
public interface IRouteRoot {

    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
