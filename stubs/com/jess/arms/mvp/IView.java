// Stand-in for the MVP framework's IView: only what this app calls, written from its callers.
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

/**
 * What every screen offers its presenter.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(@NonNull String message);

    void launchActivity(@NonNull Intent intent);

    void killMyself();
}
