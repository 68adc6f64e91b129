/*
 * Lazily builds startup components, each described by an Initializer class. Before a component is
 * created, the dependencies it declares are built depth-first, and each successful result is
 * cached in components so that class is not created again. getInstance hands out one shared
 * instance. initializeComponent runs entirely under LOCK, so concurrent callers are serialized,
 * and recursive dependency calls re-enter the lock on the same thread.
 */
package app.startup;

import android.content.Context;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * Volatile so the unlocked null check in getInstance sees a fully constructed object once
     * another thread has published it.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    public final Set<Class<? extends Initializer<?>>> initializers;
    public final Map<Class<?>, Object> components;

    public AppInitializer(Context context) {
        // The application context is stored, not the caller's context; once instance exists, the
        // contexts passed to later getInstance calls are ignored.
        appContext = context.getApplicationContext();
        initializers = new HashSet<>();
        components = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public <T> T initializeComponent(
            Class<? extends Initializer<?>> component,
            Set<Class<?>> dependencyStack
    ) {
        synchronized (LOCK) {
            boolean traceEnabled = Trace.isEnabled();
            try {
                if (traceEnabled) {
                    String section = component.getSimpleName();
                    Trace.beginSection(section);
                }
                // dependencyStack holds the components being built along the current chain. For
                // example, if A needs B and B needs A, the stack is {A, B} when A is requested
                // again, and this throws; each enclosing call's catch then wraps the error in
                // StartupException.
                if (dependencyStack.contains(component)) {
                    String message = String.format("Cannot initialize %s. Cycle detected.",
                            component.getName());
                    throw new IllegalStateException(message);
                }
                Object componentInstance;
                if (!components.containsKey(component)) {
                    // Pushed before dependencies are resolved so a path leading back here hits the
                    // cycle check, and popped only after create returns.
                    dependencyStack.add(component);
                    try {
                        // Needs a no-argument constructor; reflection failures end up in
                        // StartupException.
                        Initializer<?> initializer = component
                                .getDeclaredConstructor()
                                .newInstance();
                        List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator<Class<? extends Initializer<?>>> it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class<? extends Initializer<?>> dependency = it.next();
                                // Uncached dependencies are built recursively, in the order
                                // dependencies() lists them, before this component's create runs.
                                if (!components.containsKey(dependency)) {
                                    initializeComponent(dependency, dependencyStack);
                                }
                            }
                        }
                        componentInstance = initializer.create(appContext);
                        dependencyStack.remove(component);
                        components.put(component, componentInstance);
                    } catch (Throwable th) {
                        throw new StartupException(th);
                    }
                } else {
                    componentInstance = components.get(component);
                }
                return (T) componentInstance;
            } finally {
                Trace.endSection();
            }
        }
    }
}
