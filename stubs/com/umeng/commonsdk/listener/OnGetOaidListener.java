// Stand-in for Umeng's OnGetOaidListener: only what this app calls, written from its callers.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {

    /** oaid is null or empty when the device has none. */
    void onGetOaid(String oaid);
}
