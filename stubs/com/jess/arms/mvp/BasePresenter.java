// Stand-in for the MVP framework's BasePresenter: only what this app calls, written from its callers.
package com.jess.arms.mvp;

import com.jess.arms.utils.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the model and the view. onDestroy disposes what was added with addDispose, destroys the
 * model and drops both.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = Preconditions.checkNotNull(model);
        this.mRootView = Preconditions.checkNotNull(rootView);
    }

    /**
     * Keeps a subscription so that onDestroy can dispose it.
     */
    public void addDispose(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        mDisposables.clear();
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
