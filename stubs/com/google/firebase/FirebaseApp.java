// Stand-in for FirebaseApp: the default app, made once from the application context, and its components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    /** The application context. */
    public final Context applicationContext;
    /** The app's components. */
    public final Components components;
    private volatile boolean deleted;

    private FirebaseApp(Context context) {
        this.applicationContext = context;
        this.components = new Components();
        this.components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
    }

    /** Initializes the default app once; later calls return the same app. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            if (defaultApp == null) {
                Context application = context.getApplicationContext();
                // Always builds an app; real Firebase gives null without resource options.
                defaultApp = new FirebaseApp(application != null ? application : context);
            }
            return defaultApp;
        }
    }

    /** The default app; throws when it has not been initialized. */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            return defaultApp;
        }
    }

    /** Checks the app has not been deleted. */
    public void checkNotDeleted() {
        // Nothing sets deleted, so this never throws.
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    /** The registered components, looked up by type. */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        void put(Class<?> type, Object component) {
            components.put(type, component);
        }

        public <T> T get(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
