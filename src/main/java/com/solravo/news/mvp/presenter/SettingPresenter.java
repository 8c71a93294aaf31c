/*
 * Measures and clears the app's cache folders, logs out and deletes the account for the settings
 * screen. getCacheSize and clearCache look up the folders on the calling thread and wrap the disk
 * work in an Observable. showCacheSize subscribes to it and formats the byte count for the view.
 * writeOff shows loading and asks the model; on an accepted status it clears the local session
 * before telling the view. logout only clears the session, and onDestroy drops mApplication, which
 * the cache calls need.
 */
package com.solravo.news.mvp.presenter;

import android.app.Application;
import android.text.format.Formatter;

import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.contract.SettingContract;
import com.solravo.news.mvp.model.entity.Status;
import com.solravo.news.utils.NetworkHandler;
import com.solravo.news.utils.UserUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Settings: the size of the app's cache folders and clearing them, logout and writing off the
 * account.
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    public void getCacheSize() {
        // The folders are looked up here, before the callable runs, so the lambda holds the array
        // rather than reading mApplication later.
        File[] dirs = cacheDirs();
        // fromCallable defers the walk until subscription; the byte total reaches the view through
        // showCacheSize.
        showCacheSize(Observable.fromCallable(() -> size(dirs)));
    }

    /**
     * Deletes the files under the cache folders (the folders stay, for the caches that write
     * into them), then shows the size left.
     */
    public void clearCache() {
        File[] dirs = cacheDirs();
        showCacheSize(Observable.fromCallable(() -> {
            // Example: with no external cache only getCacheDir is emptied; with both, each is
            // emptied in turn.
            for (File dir : dirs) {
                delete(dir);
            }
            // Measured after deleting, so the view shows what remains: 0 when every file went,
            // otherwise the bytes of the files that stayed.
            return size(dirs);
        }));
    }

    /**
     * The local session is cleared whether the server answers or not (UserUtil.logout).
     */
    public void logout() {
        UserUtil.logout(mApplication);
    }

    // 注销账号
    public void writeOff() {
        mRootView.showLoading();
        // doFinally hides the loading shown above whether the request succeeds, fails or is
        // disposed.
        RxUtil.subscribe(this, mModel.writeOff()
                        .compose(RxUtil.simple(mRootView))
                        .doFinally(() -> mRootView.hideLoading()),
                new ErrorHandleSubscriber<Status>(mErrorHandler) {
                    @Override
                    public void onNext(Status status) {
                        // The message is shown for every answer; on a refused status the session
                        // stays and the view is not told.
                        ArmsUtils.makeText(mRootView.getContext(), status.getMsg());
                        if (NetworkHandler.checkStatus(status)) {
                            // The account is gone, so the local session goes with it.
                            UserUtil.logout(mApplication);
                            mRootView.onWriteOff();
                        }
                    }
                });
    }

    /**
     * Subscribes to a byte-count Observable and passes the formatted size to the view; a failure
     * goes to mErrorHandler and leaves the shown size as it was.
     */
    private void showCacheSize(Observable<Long> size) {
        RxUtil.subscribe(this, size.compose(RxUtil.simple(mRootView)),
                new ErrorHandleSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onNext(Long bytes) {
                        // For example "1.23 MB".
                        mRootView.showCacheSize(Formatter.formatFileSize(mRootView.getContext(), bytes));
                    }
                });
    }

    /**
     * The internal cache folder and, when there is one, the external one.
     */
    private File[] cacheDirs() {
        // getExternalCacheDir returns null when shared storage is unavailable, and the array then
        // holds only the internal folder.
        File external = mApplication.getExternalCacheDir();
        return external == null ? new File[]{mApplication.getCacheDir()}
                : new File[]{mApplication.getCacheDir(), external};
    }

    /**
     * Adds up lengths recursively: a folder contributes its children, a file its length. Example:
     * a folder with files of 100 and 50 bytes and a subfolder holding one of 20 gives 170.
     */
    private static long size(File... files) {
        long size = 0;
        for (File file : files) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                // listFiles returns null for an unreadable folder or on an I/O error; that folder
                // counts as 0 instead of failing the whole sum.
                if (children != null) {
                    size += size(children);
                }
            } else {
                size += file.length();
            }
        }
        return size;
    }

    /**
     * Removes files depth first but passes only files to File.delete, so dir and its subfolders
     * remain. The delete result is not checked, so a file that stays is counted by the next size.
     */
    private static void delete(File dir) {
        File[] children = dir.listFiles();
        // A missing or unlistable folder is left alone.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                delete(child);
            } else {
                child.delete();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
