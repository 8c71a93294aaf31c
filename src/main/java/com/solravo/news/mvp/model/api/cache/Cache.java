/*
 * Declares an RxCache provider that wraps a company dictionary request and keeps its result for
 * ten minutes before fetching again.
 */
package com.solravo.news.mvp.model.api.cache;

import com.solravo.news.mvp.model.entity2.DictCompany;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;

import java.util.concurrent.TimeUnit;

public interface Cache {
    @LifeCache(duration = 10, timeUnit = TimeUnit.MINUTES)
    Observable<DictCompany> getDictCompany(Observable<DictCompany> dictRequest);
}
