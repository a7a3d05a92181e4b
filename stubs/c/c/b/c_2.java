// Stand-in for FirebaseApp: the default app, made once from the application context, and its components.
package c.c.b;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    private static final Object LOCK = new Object();
    private static c_2 defaultApp;

    /** The application context. */
    public final Context b;
    /** The app's components. */
    public final Components d;
    private volatile boolean deleted;

    private c_2(Context context) {
        this.b = context;
        this.d = new Components();
        this.d.put(c.c.b.n.m.class, new c.c.b.n.m(context));
    }

    /** Initializes the default app once; later calls return the same app. */
    public static c_2 a(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                Context application = context.getApplicationContext();
                defaultApp = new c_2(application != null ? application : context);
            }
            return defaultApp;
        }
    }

    /** The default app; throws when it has not been initialized. */
    public static c_2 c() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            return defaultApp;
        }
    }

    /** Checks the app has not been deleted. */
    public void a() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    /** The registered components, looked up by type. */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        void put(Class<?> type, Object component) {
            components.put(type, component);
        }

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
