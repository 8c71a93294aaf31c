// Stand-in for the MVP framework's IModel: only what this app calls, written from its callers.
package com.jess.arms.mvp;

public interface IModel {

    /**
     * Called by the presenter when it is destroyed.
     */
    void onDestroy();
}
