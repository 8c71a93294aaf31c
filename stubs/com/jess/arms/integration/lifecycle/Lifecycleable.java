// Stand-in for the MVP framework's Lifecycleable: only what this app calls, written from its callers.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

/**
 * An activity or fragment that reports its lifecycle, so RxLifecycleUtils.bindToLifecycle can
 * end a stream with it.
 */
public interface Lifecycleable {

    enum Event {
        CREATE, CREATE_VIEW, DESTROY_VIEW, DESTROY
    }

    Subject<Event> provideLifecycleSubject();
}
