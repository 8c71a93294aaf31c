// Stand-in for ARouter's ARouter: only what this app calls, written from its callers.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The router. init reads the tables arouter-compiler generates for the module "app" by class name
 * (there is no dex to scan). Interceptors run on the calling thread in priority order (lowest
 * first); activities start on the main thread.
 */
public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final String TABLE_PREFIX = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final String MODULE = "app";
    private static final String SYRINGE_SUFFIX = "$$ARouter$$Autowired";

    private static volatile ARouter instance;

    private final Application application;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Groups whose table is not read yet; a group's table is read on its first route.
    private final Map<String, Class<? extends IRouteGroup>> groupIndex = new HashMap<>();
    private final Map<String, RouteMeta> routes = new HashMap<>();
    // Provider interface class name -> the route of its implementation.
    private final Map<String, RouteMeta> providerIndex = new HashMap<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();
    private final List<IInterceptor> interceptors = new ArrayList<>();
    private final Map<String, ISyringe> syringes = new HashMap<>();

    private ARouter(Application application) {
        this.application = application;
    }

    /**
     * Reads the route, provider and interceptor tables and inits the interceptors. A second call
     * starts over with a new router.
     */
    public static void init(Application application) {
        // ARouter ignores init once it has run, while this stub builds a new router on every call,
        // so providers and interceptors made before it are not reused.
        ARouter router = new ARouter(application);
        router.loadTables();
        synchronized (ARouter.class) {
            instance = router;
        }
        // After instance is set: an interceptor's init may use the router.
        router.initInterceptors();
    }

    public static ARouter getInstance() {
        ARouter router = instance;
        if (router == null) {
            // ARouter throws its own InitException here; this stub throws IllegalStateException
            // instead.
            throw new IllegalStateException("ARouter.init(application) has not run");
        }
        return router;
    }

    /** A postcard for the path, which must look like /group/name. */
    public Postcard build(String path) {
        // This stub never consults a PathReplaceService, which ARouter's build uses to rewrite the
        // path before making the postcard.
        int slash = TextUtils.isEmpty(path) ? -1 : path.indexOf('/', 1);
        if (slash < 2 || !path.startsWith("/")) {
            throw new IllegalArgumentException("Not a route path: '" + path + "'");
        }
        return new Postcard(path, path.substring(1, slash));
    }

    /**
     * Fills the @Autowired fields of target through its <Class>$$ARouter$$Autowired helper; a class
     * without one is left as it is.
     */
    public void inject(Object target) {
        String name = target.getClass().getName() + SYRINGE_SUFFIX;
        ISyringe syringe;
        synchronized (this) {
            syringe = syringes.get(name);
            if (syringe == null) {
                try {
                    syringe = (ISyringe) newInstance(Class.forName(name));
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "No " + name + ", nothing to inject");
                    return;
                }
                syringes.put(name, syringe);
            }
        }
        syringe.inject(target);
    }

    /** The provider that implements service, or null when no route provides it. */
    public <T> T navigation(Class<T> service) {
        RouteMeta meta;
        synchronized (this) {
            // Only the fully qualified interface name is looked up here; ARouter also retries with
            // the simple name when that finds nothing.
            meta = providerIndex.get(service.getName());
        }
        return meta == null ? null : service.cast(provider(meta));
    }

    /**
     * Sends the postcard (Postcard.navigation ends here). A missing route only calls onLost. The
     * interceptors run before activity routes; one that interrupts calls onInterrupt and nothing
     * starts.
     */
    public Object navigation(Context context, final Postcard postcard, final NavigationCallback callback) {
        final RouteMeta meta = find(postcard.getPath(), postcard.getGroup());
        if (meta == null) {
            Log.w(TAG, "No route for " + postcard.getPath());
            // When the callback is null, ARouter hands a lost route to the app's DegradeService;
            // this stub only logs it.
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        if (callback != null) {
            callback.onFound(postcard);
        }
        final Context from = context == null ? application : context;
        switch (meta.getType()) {
            case PROVIDER:
                return arrive(provider(meta), postcard, callback);
            case FRAGMENT:
                return arrive(fragment(meta, postcard.getExtras()), postcard, callback);
            case ACTIVITY:
                intercept(0, postcard, new Runnable() {
                    @Override
                    public void run() {
                        startActivity(from, meta, postcard, callback);
                    }
                }, callback);
                return null;
            default:
                Log.w(TAG, "Route type " + meta.getType() + " of " + postcard.getPath() + " is not handled");
                return null;
        }
    }

    private void loadTables() {
        IRouteRoot root = (IRouteRoot) table("Root");
        if (root != null) {
            root.loadInto(groupIndex);
        }
        IProviderGroup providerGroup = (IProviderGroup) table("Providers");
        if (providerGroup != null) {
            providerGroup.loadInto(providerIndex);
        }
    }

    private void initInterceptors() {
        IInterceptorGroup interceptorGroup = (IInterceptorGroup) table("Interceptors");
        if (interceptorGroup == null) {
            return;
        }
        Map<Integer, Class<? extends IInterceptor>> byPriority = new TreeMap<Integer, Class<? extends IInterceptor>>() {
            @Override
            public Class<? extends IInterceptor> put(Integer priority, Class<? extends IInterceptor> value) {
                if (containsKey(priority)) {
                    throw new IllegalStateException("Two interceptors with priority " + priority + ": "
                            + get(priority).getName() + ", " + value.getName());
                }
                return super.put(priority, value);
            }
        };
        interceptorGroup.loadInto(byPriority);
        for (Class<? extends IInterceptor> type : byPriority.values()) {
            IInterceptor interceptor = (IInterceptor) newInstance(type);
            interceptor.init(application);
            interceptors.add(interceptor);
        }
    }

    /** The generated table ARouter$$<kind>$$app, or null when the module has none of that kind. */
    private static Object table(String kind) {
        String name = TABLE_PREFIX + kind + "$$" + MODULE;
        try {
            return newInstance(Class.forName(name));
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No " + name);
            return null;
        }
    }

    private synchronized RouteMeta find(String path, String group) {
        RouteMeta meta = routes.get(path);
        if (meta == null) {
            Class<? extends IRouteGroup> groupTable = groupIndex.remove(group);
            if (groupTable != null) {
                ((IRouteGroup) newInstance(groupTable)).loadInto(routes);
                meta = routes.get(path);
            }
        }
        return meta;
    }

    /** One instance per provider class, init-ed with the application on first use. */
    private IProvider provider(RouteMeta meta) {
        synchronized (this) {
            IProvider provider = providers.get(meta.getDestination());
            if (provider != null) {
                return provider;
            }
            provider = (IProvider) newInstance(meta.getDestination());
            providers.put(meta.getDestination(), provider);
            provider.init(application);
            return provider;
        }
    }

    private static Object fragment(RouteMeta meta, Bundle extras) {
        Object fragment = newInstance(meta.getDestination());
        if (fragment instanceof android.support.v4.app.Fragment) {
            ((android.support.v4.app.Fragment) fragment).setArguments(extras);
        } else if (fragment instanceof android.app.Fragment) {
            ((android.app.Fragment) fragment).setArguments(extras);
        }
        return fragment;
    }

    private static Object arrive(Object target, Postcard postcard, NavigationCallback callback) {
        if (callback != null) {
            callback.onArrival(postcard);
        }
        return target;
    }

    /** Passes the postcard through interceptors from index on, then runs done. */
    private void intercept(final int index, final Postcard postcard, final Runnable done, final NavigationCallback callback) {
        if (index == interceptors.size()) {
            done.run();
            return;
        }
        interceptors.get(index).process(postcard, new InterceptorCallback() {
            private boolean answered;

            @Override
            public void onContinue(Postcard next) {
                if (answered) {
                    return;
                }
                answered = true;
                intercept(index + 1, next, done, callback);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                if (answered) {
                    return;
                }
                answered = true;
                Log.i(TAG, "Interrupted " + postcard.getPath() + ": " + exception);
                if (callback != null) {
                    callback.onInterrupt(postcard);
                }
            }
        });
    }

    private void startActivity(final Context from, RouteMeta meta, final Postcard postcard, final NavigationCallback callback) {
        final Intent intent = new Intent(from, meta.getDestination());
        intent.putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                from.startActivity(intent);
                if (callback != null) {
                    callback.onArrival(postcard);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            mainHandler.post(start);
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot make " + type.getName(), e);
        }
    }
}
