/*
 * Declares cached versions of dictionary lookups: each method takes the live request Observable
 * and returns one that RxCache answers from its store while the stored result is under one minute
 * old.
 */
package com.solravo.news.mvp.model.api2;

import com.solravo.news.mvp.model.entity2.Dict;
import com.solravo.news.mvp.model.entity2.DictCompany;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.LifeCache;

import java.util.concurrent.TimeUnit;

public interface Cache2 {
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<Dict> getCaseTypes(Observable<Dict> dictRequest);

    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<Dict> getUserType(Observable<Dict> dictRequest);

    /**
     * The DynamicKey keeps one cache entry per key value, so lists fetched for different ids stay
     * apart.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<DictCompany> getCompany(Observable<DictCompany> dictRequest, DynamicKey dynamicKey);

    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<DictCompany> getCommunity(Observable<DictCompany> dictRequest, DynamicKey dynamicKey);
}
