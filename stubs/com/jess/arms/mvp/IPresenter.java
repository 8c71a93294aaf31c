// Stand-in for the MVP framework's IPresenter: only what this app calls, written from its callers.
package com.jess.arms.mvp;

public interface IPresenter {

    /**
     * Called by the base activity or fragment when it is destroyed.
     */
    void onDestroy();
}
