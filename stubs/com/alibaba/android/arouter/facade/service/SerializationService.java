// Stand-in for ARouter's SerializationService: only what this app calls, written from its callers.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.reflect.Type;

/**
 * Turns objects into strings and back, for Postcard.withObject and @Autowired objects. The app
 * supplies the implementation as a provider route.
 */
public interface SerializationService extends IProvider {

    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
