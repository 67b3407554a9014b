/* Replacement for ARouter's launcher (the members this app calls), kept in stubs/. The real one finds its
 * route tables by scanning the dex files; this one finds the same tables (com.alibaba.android.arouter.routes,
 * written by hand as ARouter's compiler would) on the class path, then starts the activity, creates the
 * fragment or hands out the provider registered for a path. Il1Il1li() is the code's own name for getInstance(). */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Resolves routes in two steps: init fills the path and provider maps once from the route tables,
 * then navigation looks up a postcard's path, loads the named class, and either hands out a cached
 * provider, creates a fragment with the extras as its arguments, or starts the activity on the
 * main thread. Provider instances and per-class injectors are cached under locks, and an injector
 * class that is absent is cached as null so it is not looked up again.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    private static final String SUFFIX_AUTOWIRED = "$$ARouter$$Autowired";

    private static volatile ARouter instance;

    private Application application;
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Map<String, RouteMeta> providers = new HashMap<>();
    private final Map<Class<?>, IProvider> providerInstances = new HashMap<>();
    private final Map<String, ISyringe> syringes = new HashMap<>();

    private ARouter() {
    }

    /** Loads the route tables once; a later call (a new Application) takes the new context. */
    public static synchronized void init(Application application) {
        // In this stub a second init takes the new Application and drops the cached providers so
        // they are recreated with it, while the tables stay loaded; ARouter itself ignores any
        // init after the first.
        ARouter router = instance == null ? new ARouter() : instance;
        router.application = application;
        synchronized (router.providerInstances) {
            router.providerInstances.clear();
        }
        if (instance == null) {
            router.loadTables();
            instance = router;
        }
    }

    public static ARouter getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    public static ARouter Il1Il1li() {
        return getInstance();
    }

    /** Runs the target's generated <Class>$$ARouter$$Autowired, and those of its app superclasses. */
    public void inject(Object target) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            String name = cls.getName();
            if (name.startsWith("android") || name.startsWith("java")) {
                break;
            }
            ISyringe syringe = syringe(name);
            if (syringe != null) {
                syringe.inject(target);
            }
        }
    }

    public Postcard build(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        return new Postcard(path);
    }

    /** The provider registered for the interface, or null when none is. */
    public <T> T navigation(Class<? extends T> service) {
        RouteMeta meta = providers.get(service.getName());
        if (meta == null) {
            return null;
        }
        Class<?> cls = load(meta);
        return cls == null ? null : service.cast(provider(cls));
    }

    public Object navigation(Context context, Postcard postcard) {
        RouteMeta meta = routes.get(postcard.getPath());
        if (meta == null) {
            Log.w(TAG, "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        Class<?> cls = load(meta);
        if (cls == null) {
            return null;
        }
        if (meta.getType() == RouteType.PROVIDER) {
            return provider(cls);
        }
        if (meta.getType() == RouteType.FRAGMENT) {
            return fragment(cls, postcard.getExtras());
        }
        // Unlike ARouter, no interceptors run before the activity starts, and the intent carries
        // only the postcard's extras and options bundle.
        final Context current = context == null ? application : context;
        final Intent intent = new Intent(current, cls);
        intent.putExtras(postcard.getExtras());
        if (!(current instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        final Bundle options = postcard.getOptionsBundle();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ContextCompat.startActivity(current, intent, options);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> ContextCompat.startActivity(current, intent, options));
        }
        return null;
    }

    private static Object fragment(Class<?> cls, Bundle extras) {
        try {
            Object instance = cls.getConstructor().newInstance();
            if (instance instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) instance).setArguments(extras);
            } else if (instance instanceof android.app.Fragment) {
                ((android.app.Fragment) instance).setArguments(extras);
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("ARouter::Fetch fragment instance error, " + cls.getName(), e);
        }
    }

    private IProvider provider(Class<?> cls) {
        synchronized (providerInstances) {
            IProvider provider = providerInstances.get(cls);
            if (provider == null) {
                try {
                    provider = (IProvider) cls.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("ARouter::Init provider failed, " + cls.getName(), e);
                }
                provider.init(application);
                providerInstances.put(cls, provider);
            }
            return provider;
        }
    }

    private static Class<?> load(RouteMeta meta) {
        try {
            return Class.forName(meta.getClassName());
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "Route [" + meta.getPath() + "] names " + meta.getClassName() + ", which is not in the build");
            return null;
        }
    }

    private ISyringe syringe(String className) {
        synchronized (syringes) {
            if (syringes.containsKey(className)) {
                return syringes.get(className);
            }
            ISyringe syringe = null;
            try {
                syringe = (ISyringe) Class.forName(className + SUFFIX_AUTOWIRED).getConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // no @Autowired fields in this class
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("ARouter::Autowired injector failed, " + className, e);
            }
            syringes.put(className, syringe);
            return syringe;
        }
    }

    private void loadTables() {
        try {
            for (String name : routeClassNames()) {
                Object table = Class.forName(name).getConstructor().newInstance();
                if (table instanceof IRouteRoot) {
                    Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                    ((IRouteRoot) table).loadInto(groups);
                    for (Class<? extends IRouteGroup> group : groups.values()) {
                        group.getConstructor().newInstance().loadInto(routes);
                    }
                } else if (table instanceof IProviderGroup) {
                    ((IProviderGroup) table).loadInto(providers);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("ARouter::Load route tables failed", e);
        }
        Log.i(TAG, "Loaded " + routes.size() + " routes and " + providers.size() + " providers");
    }

    /** The classes of the routes package: the ARouter$$Root$$* and ARouter$$Providers$$* tables. */
    private static List<String> routeClassNames() throws Exception {
        String dir = ROUTES_PACKAGE.replace('.', '/');
        List<String> names = new ArrayList<>();
        Enumeration<URL> urls = ARouter.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                if (files != null) {
                    for (File file : files) {
                        addTable(names, file.getName());
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(dir + "/") && entry.indexOf('/', dir.length() + 1) < 0) {
                            addTable(names, entry.substring(dir.length() + 1));
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void addTable(List<String> names, String fileName) {
        if ((fileName.startsWith("ARouter$$Root$$") || fileName.startsWith("ARouter$$Providers$$"))
                && fileName.endsWith(".class")) {
            names.add(ROUTES_PACKAGE + "." + fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
