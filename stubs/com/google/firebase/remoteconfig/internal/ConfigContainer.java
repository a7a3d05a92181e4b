// Stand-in for ConfigContainer: a map of config keys to values, made by its builder.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigContainer {
    /** The configs. */
    public final Map<String, String> a;

    private ConfigContainer(Map<String, String> configs) {
        this.a = Collections.unmodifiableMap(new HashMap<>(configs));
    }

    /** A new builder. */
    public static b_2 a() {
        return new b_2();
    }

    /** Builder of a container. */
    public static final class b_2 {
        private Map<String, String> configs = new HashMap<>();

        /** Replaces the configs. */
        public b_2 a(Map<String, String> configs) {
            this.configs = new HashMap<>(configs);
            return this;
        }

        public ConfigContainer a() {
            return new ConfigContainer(configs);
        }
    }
}
