// Stand-in for RxCache's RxCache: only what this app calls, written from its callers.
package io.rx_cache2.internal;

import android.os.SystemClock;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.LifeCache;

/**
 * Implements cache interfaces whose methods take the loading Observable (and a DynamicKey) and
 * return an Observable. Each method and key keeps one result in memory; it is served while
 * fresh, otherwise the loader runs and its result is stored. Time is read from SystemClock.
 */
public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    /**
     * Records live only in this map, so every cached result is lost when the process ends. The
     * library's RxCache also writes them to the disk directory given to its builder and reads them
     * back after a restart.
     */
    private final Map<String, Record> mRecords = new ConcurrentHashMap<>();

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return providers.getName() + " cache";
                }
            }
            return cached(method, args);
        };
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, handler);
    }

    @SuppressWarnings("unchecked")
    private Observable<Object> cached(Method method, Object[] args) {
        Observable<Object> loader = null;
        String dynamicKey = "";
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Observable) {
                    loader = (Observable<Object>) arg;
                } else if (arg instanceof DynamicKey) {
                    dynamicKey = String.valueOf(((DynamicKey) arg).getDynamicKey());
                }
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " takes no loading Observable");
        }
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        long lifeMillis = lifeCache == null ? -1 : lifeCache.timeUnit().toMillis(lifeCache.duration());
        String key = method.getDeclaringClass().getName() + "." + method.getName() + "$" + dynamicKey;
        Observable<Object> source = loader;
        return Observable.defer(() -> {
            Record record = mRecords.get(key);
            if (record != null && !record.isExpired()) {
                return Observable.just(record.value);
            }
            return source
                    .doOnNext(value -> mRecords.put(key, new Record(value, lifeMillis)))
                    .onErrorResumeNext(error -> {
                        Record old = mRecords.get(key);
                        if (useExpiredDataIfLoaderNotAvailable && old != null) {
                            return Observable.just(old.value);
                        }
                        return Observable.error(error);
                    });
        });
    }

    private static final class Record {
        private final Object value;
        /** SystemClock.elapsedRealtime() after which it is stale; -1 never. */
        private final long expiresAt;

        Record(Object value, long lifeMillis) {
            this.value = value;
            this.expiresAt = lifeMillis < 0 ? -1 : SystemClock.elapsedRealtime() + lifeMillis;
        }

        boolean isExpired() {
            return expiresAt >= 0 && SystemClock.elapsedRealtime() >= expiresAt;
        }
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /**
         * When true, a loader error is answered with the stale result if there is one.
         */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
