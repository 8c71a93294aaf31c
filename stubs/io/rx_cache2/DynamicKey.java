// Stand-in for RxCache's DynamicKey: only what this app calls, written from its callers.
package io.rx_cache2;

/**
 * Passed to a cache method to keep a separate entry per key.
 */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
