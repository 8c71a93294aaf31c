package com.solravo.commonsdk.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a blocking task on the io scheduler and delivers its result on the main thread.
 */
public class RxAsyncTask {

    public interface Task<T> {
        /**
         * Runs on an io thread. Returning null ends the stream with an error, since RxJava 2
         * does not carry null values.
         */
        T run();
    }

    private RxAsyncTask() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Nothing runs until the result is subscribed; each subscription runs the task once.
     */
    public static <T> Observable<T> newAsyncTask(final Task<T> task) {
        return Observable.fromCallable(task::run)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
