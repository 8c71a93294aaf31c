// Stand-in for the MVP framework's IRepositoryManager: only what this app calls, written from its callers.
package com.jess.arms.integration;

/**
 * Where models get their network and cache services.
 */
public interface IRepositoryManager {

    /**
     * A Retrofit implementation of the service interface, one per interface.
     */
    <T> T obtainRetrofitService(Class<T> service);

    /**
     * An implementation of the cache interface, one per interface. Its methods take the loading
     * Observable (and a DynamicKey) and serve the stored result while it is fresh.
     */
    <T> T obtainCacheService(Class<T> cache);
}
