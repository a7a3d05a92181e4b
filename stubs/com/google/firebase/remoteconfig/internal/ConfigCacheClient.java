// Stand-in for ConfigCacheClient: keeps one config container in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public final class ConfigCacheClient {
    /** The container last stored, or null. */
    public volatile ConfigContainer container;

    /** Keeps the container and returns a finished task of it. */
    public Task<ConfigContainer> a(ConfigContainer container) {
        this.container = container;
        return Task.forResult(container);
    }

    /** A finished task of the container held (may be null). */
    public Task<ConfigContainer> b() {
        return Task.forResult(container);
    }
}
