package com.solravo.commonsdk.utils;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Transformers and subscribe helpers shared by presenters and utils. Only static methods.
 */
public class RxUtil {

    private RxUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Work and delivery both on io threads, for calls whose result touches no view.
     */
    public static <T> ObservableTransformer<T, T> all_io() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Work on an io thread, delivery on the main thread.
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Resubscribes up to 3 times after an error, 2 seconds apart. The fourth error goes on to the
     * subscriber.
     */
    public static <T> ObservableTransformer<T, T> retry3_2() {
        return upstream -> upstream.retryWhen(errors -> {
            // The handler runs once per subscription, so each subscription counts from 0.
            final int[] retries = {0};
            return errors.flatMap(error -> ++retries[0] <= 3
                    ? Observable.timer(2, TimeUnit.SECONDS)
                    : Observable.<Long>error(error));
        });
    }

    /**
     * io_main, and when the view has a lifecycle the stream is disposed with it, so no result
     * reaches a destroyed view.
     */
    public static <T> ObservableTransformer<T, T> simple(IView view) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (view instanceof Lifecycleable) {
                observable = observable.compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) view));
            }
            return observable;
        };
    }

    /**
     * Subscribes and hands the subscription to the presenter, which disposes it in onDestroy. A
     * null presenter only subscribes.
     */
    public static <T> void subscribe(BasePresenter<?, ?> presenter, Observable<T> observable, Observer<? super T> observer) {
        if (presenter == null) {
            observable.subscribe(observer);
            return;
        }
        observable.doOnSubscribe(presenter::addDispose)
                .subscribe(observer);
    }

    public static <T> void subscribe(Observable<T> observable, Observer<? super T> observer) {
        observable.subscribe(observer);
    }
}
