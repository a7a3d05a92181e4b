// Stand-in for ConfigContainer: a map of config keys to values, made by its builder.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public final class ConfigContainer {
    /** The configs. */
    public final Map<String, String> configs;

    private ConfigContainer(Map<String, String> configs) {
        this.configs = Collections.unmodifiableMap(new HashMap<>(configs));
    }

    /** A new builder. */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builder of a container. */
    public static final class Builder {
        private Map<String, String> configs = new HashMap<>();

        /** Replaces the configs. */
        public Builder replaceConfigsWith(Map<String, String> configs) {
            this.configs = new HashMap<>(configs);
            return this;
        }

        /** Never throws the JSONException it declares. */
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(configs);
        }
    }
}
