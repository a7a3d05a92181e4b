// Stand-in for FirebaseRemoteConfig: its context, executor, defaults cache and fetch handler.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class FirebaseRemoteConfig {
    /** The context. */
    public final Context context;
    /** The executor the continuations run on (daemon threads only). */
    public final Executor executor;
    /** The defaults cache. */
    public final ConfigCacheClient defaultConfigsCache;
    /** The fetch handler. */
    public final ConfigFetchHandler fetchHandler;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
        // Hands tasks to the common pool (daemon threads). Passing the pool itself would let
        // CompletableFuture swap it for new non-daemon threads when the pool's parallelism is 1.
        this.executor = command -> ForkJoinPool.commonPool().execute(command);
        this.defaultConfigsCache = new ConfigCacheClient();
        this.fetchHandler = new ConfigFetchHandler(context, this.executor);
    }
}
