// Stand-in for ConfigFetchHandler: its settings and fetched-configs cache; a fetch reaches no server and finishes without values.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long j = 12L * 60 * 60;

    /** The fetched-configs cache. */
    public final ConfigCacheClient f;
    /** The settings. */
    public final Metadata h;
    /** The executor fetches run on. */
    public final Executor c_4;

    public ConfigFetchHandler(Context context, Executor executor) {
        this.f = new ConfigCacheClient();
        this.h = new Metadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        this.c_4 = executor;
    }

    /** The fetch: reaches no server and finishes without values. */
    public static Task<Void> a(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Task<ConfigContainer> previous) {
        return Task.forResult(null);
    }

    /** Stand-in for ConfigMetadataClient: the settings' shared preferences. */
    public static final class Metadata {
        public final SharedPreferences a;

        public Metadata(SharedPreferences preferences) {
            this.a = preferences;
        }
    }
}
