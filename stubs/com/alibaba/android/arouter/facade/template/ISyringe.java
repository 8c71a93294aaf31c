// Stand-in for ARouter's ISyringe: only what this app calls, written from its callers.
package com.alibaba.android.arouter.facade.template;

/**
 * The <Class>$$ARouter$$Autowired helper of a class with @Autowired fields: copies the launching
 * extras into the fields of target.
 */
public interface ISyringe {

    void inject(Object target);
}
