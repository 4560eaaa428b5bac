/*
 * Lazily builds app components listed in a metadata bundle and caches each result by class.
 * discoverComponents collects classes whose metadata value equals a string resource and that
 * implement Component, then hands each to initializeComponent. initializeComponent builds
 * dependencies first through recursion, calls create with the application context and stores the
 * result. A shared initializing set detects dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Initializes and holds references to all the singletons used within the App.
 */
public final class AppInitializer {
    public final Context appContext;
    public final HashMap<Class<? extends Component>, Object> created;
    public final HashSet<Class<? extends Component>> discovered;
    public static volatile AppInitializer instance;
    public static final Object lock;

    public AppInitializer(Context context) {
        // Only the application context is kept, so this singleton does not hold on to an activity.
        appContext = context.getApplicationContext();
        this.discovered = new HashSet<>();
        this.created = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the second check under the lock stops two threads from both creating one.
        if (instance == null) {
            Object object = AppInitializer.lock;
            synchronized (object) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public final void discoverComponents(Bundle bundle) {
        String InitializationProvider = appContext.getString(2131951644);
        if (bundle != null) {
            try {
                HashSet<Class<? extends Component>> initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    // Keys are class names, and a key is used only when its value equals the
                    // resource string. A name that cannot be loaded ends discovery with
                    // InitializationException.
                    if (InitializationProvider.equals(bundle.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        if (Component.class.isAssignableFrom(clazz)) {
                            discovered.add((Class<? extends Component>) clazz);
                        }
                    }
                }
                Iterator<Class<? extends Component>> iterator = discovered.iterator();
                while (iterator.hasNext()) {
                    initializeComponent(iterator.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object initializeComponent(Class<? extends Component> component, HashSet<Class<? extends Component>> initializing) {
        boolean tracing = Q0.b_2.a();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            // A component that is still being initialized means a dependency cycle.
            if (initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            Object result;
            if (!created.containsKey(component)) {
                // Marking the component before its dependencies are built is what lets a cycle be
                // seen. With A needing B and B needing A, building B reaches A again while A is
                // still marked, and the resulting IllegalStateException comes out wrapped in
                // InitializationException.
                initializing.add(component);
                try {
                    Component newInstance = component.getDeclaredConstructor().newInstance();
                    List dependencies = newInstance.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Component> dependency : (List<Class<? extends Component>>) dependencies) {
                            if (!created.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    result = newInstance.create(appContext);
                    // The component leaves the initializing set and enters the cache only after
                    // create succeeds, so later requests get the cached object without a new
                    // instance.
                    initializing.remove(component);
                    created.put(component, result);
                } catch (Throwable throwable) {
                    throw new InitializationException(throwable);
                }
            } else {
                result = created.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }

    static {
        lock = new Object();
    }
}
