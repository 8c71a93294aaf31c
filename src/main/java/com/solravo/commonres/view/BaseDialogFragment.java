/*
 * A DialogFragment base that injects its presenter through a Dagger component, binds views with
 * ButterKnife, and publishes lifecycle events on a BehaviorSubject so RxLifecycle can end streams
 * with it. Only CREATE, CREATE_VIEW, DESTROY_VIEW and DESTROY are emitted here; start, resume,
 * pause and stop are not.
 */
package com.solravo.commonres.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Dialog counterpart of BaseFragment. Order: setupFragmentComponent (onCreate) -> initView and
 * ButterKnife (onCreateView) -> initData (onActivityCreated). A subclass with no presenter leaves
 * setupFragmentComponent empty and mPresenter stays null.
 */
public abstract class BaseDialogFragment<P extends IPresenter> extends DialogFragment implements Lifecycleable {

    /**
     * Set by the subclass's component through BaseDialogFragment_MembersInjector.
     */
    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound after
     * onCreate still learns the current stage.
     */
    private final BehaviorSubject<Event> mLifecycleSubject = BehaviorSubject.create();

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setData(@Nullable Object data);

    @NonNull
    @Override
    public Subject<Event> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(Event.CREATE);
        // Injection happens here, so mPresenter is set before initView and initData run; CREATE
        // has already been emitted by then.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // initView may return null, and then nothing is bound and mUnbinder stays null.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        mLifecycleSubject.onNext(Event.CREATE_VIEW);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so bound views exist when initData reads them.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // DESTROY_VIEW is emitted before unbinding, so streams bound to that event stop before
        // their views are released.
        mLifecycleSubject.onNext(Event.DESTROY_VIEW);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(Event.DESTROY);
        // The presenter is null when the subclass's component injects none; otherwise it is
        // destroyed and the reference is dropped.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
    }
}
