// Stand-in for ConfigCacheClient: keeps one config container in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    /** The container last stored, or null. */
    public volatile ConfigContainer container;

    /** Keeps the container and returns a finished task of it. */
    public Task<ConfigContainer> put(ConfigContainer container) {
        // Kept in memory only; the real one writes a file.
        this.container = container;
        return Tasks.forResult(container);
    }

    /** A finished task of the container held (may be null). */
    public Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }
}
