// Stand-in for ARouter's IInterceptorGroup: only what this app calls, written from its callers.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

/**
 * Generated per module (ARouter$$Interceptors$$<module>): maps each priority to its interceptor.
 */
public interface IInterceptorGroup {

    void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors);
}
