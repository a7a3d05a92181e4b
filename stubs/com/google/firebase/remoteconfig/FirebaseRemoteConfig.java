// Stand-in for FirebaseRemoteConfig: its context, executor, defaults cache and fetch handler.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class FirebaseRemoteConfig {
    /** The context. */
    public final Context a;
    /** The executor the continuations run on (daemon threads only). */
    public final Executor c;
    /** The defaults cache. */
    public final ConfigCacheClient f;
    /** The fetch handler. */
    public final ConfigFetchHandler g;

    public FirebaseRemoteConfig(Context context) {
        this.a = context;
        // Hands tasks to the common pool (daemon threads). Passing the pool itself would let
        // CompletableFuture swap it for new non-daemon threads when the pool's parallelism is 1.
        this.c = command -> ForkJoinPool.commonPool().execute(command);
        this.f = new ConfigCacheClient();
        this.g = new ConfigFetchHandler(context, this.c);
    }
}
