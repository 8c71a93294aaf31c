// Stand-in for the MVP framework's RxLifecycleUtils: only what this app calls, written from its callers.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.functions.Function;

public final class RxLifecycleUtils {

    /**
     * What ends a stream bound after each event: one bound while a fragment's view lives ends
     * when the view goes, anything else when its owner is destroyed.
     */
    private static final Function<Lifecycleable.Event, Lifecycleable.Event> END_EVENT = event -> {
        switch (event) {
            case CREATE_VIEW:
                return Lifecycleable.Event.DESTROY_VIEW;
            case CREATE:
            case DESTROY_VIEW:
                return Lifecycleable.Event.DESTROY;
            default:
                throw new OutsideLifecycleException("Bound after it was destroyed");
        }
    };

    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(Lifecycleable lifecycleable) {
        return RxLifecycle.bind(lifecycleable.provideLifecycleSubject(), END_EVENT);
    }

    /**
     * The view must be an activity or fragment that is Lifecycleable.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (!(view instanceof Lifecycleable)) {
            throw new IllegalArgumentException("The view is not Lifecycleable");
        }
        return bindToLifecycle((Lifecycleable) view);
    }
}
