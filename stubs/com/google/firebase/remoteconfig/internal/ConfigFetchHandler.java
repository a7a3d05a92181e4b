// Stand-in for ConfigFetchHandler: its settings and fetched-configs cache; a fetch reaches no server and finishes without values.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12L * 60 * 60;

    /** The fetched-configs cache. */
    public final ConfigCacheClient fetchedConfigsCache;
    /** The settings. */
    public final Metadata metadata;
    /** The executor fetches run on. */
    public final Executor executor;

    public ConfigFetchHandler(Context context, Executor executor) {
        this.fetchedConfigsCache = new ConfigCacheClient();
        this.metadata = new Metadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        this.executor = executor;
    }

    /** The fetch: reaches no server and finishes without values. */
    public static Task<Void> fetch(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Task<ConfigContainer> previous) {
        // Ignores all arguments; the real fetch asks the server once the interval passes.
        return Tasks.forResult(null);
    }

    /** Stand-in for ConfigMetadataClient: the settings' shared preferences. */
    public static final class Metadata {
        public final SharedPreferences preferences;

        public Metadata(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
