// Stand-in for the event bus's EventBus: only what this app calls, written from its callers.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * post calls, on the main thread, every @Subscriber method of every registered object whose
 * parameter accepts the event.
 */
public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Target> mTargets = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Collects the @Subscriber methods of the object's class and its superclasses, stopping at
     * the platform's classes. Registering twice changes nothing.
     */
    public void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        Set<String> overridden = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isPlatform(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(Subscriber.class) || method.getParameterTypes().length != 1) {
                    continue;
                }
                // An overriding method is called once, not again through its superclass.
                String signature = method.getName() + "(" + method.getParameterTypes()[0].getName() + ")";
                if (!Modifier.isPrivate(method.getModifiers()) && !overridden.add(signature)) {
                    continue;
                }
                method.setAccessible(true);
                mTargets.add(new Target(subscriber, method));
            }
        }
    }

    public void unregister(Object subscriber) {
        mTargets.removeIf(target -> target.subscriber == subscriber);
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        // Receivers touch views: an event posted from a worker thread reaches them on the main one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> post(event));
            return;
        }
        for (Target target : mTargets) {
            // One unregistered by an earlier receiver of this event gets nothing.
            if (target.method.getParameterTypes()[0].isInstance(event) && mTargets.contains(target)) {
                target.invoke(event);
            }
        }
    }

    private boolean isRegistered(Object subscriber) {
        for (Target target : mTargets) {
            if (target.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPlatform(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static final class Target {
        private final Object subscriber;
        private final Method method;

        Target(Object subscriber, Method method) {
            this.subscriber = subscriber;
            this.method = method;
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
