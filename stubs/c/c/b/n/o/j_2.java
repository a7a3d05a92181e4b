// Stand-in for ConfigFetchHandler: its settings and fetched-configs cache; a fetch reaches no server and finishes without values.
package c.c.b.n.o;

import android.content.Context;
import android.content.SharedPreferences;

import c.c.b.Task;

import java.util.concurrent.Executor;

public final class j_2 {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long j = 12L * 60 * 60;

    /** The fetched-configs cache. */
    public final e_2 f;
    /** The settings. */
    public final Metadata h;
    /** The executor fetches run on. */
    public final Executor c_4;

    public j_2(Context context, Executor executor) {
        this.f = new e_2();
        this.h = new Metadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        this.c_4 = executor;
    }

    /** The fetch: reaches no server and finishes without values. */
    public static Task<Void> a(j_2 handler, long minimumFetchIntervalSeconds, Task<f_2> previous) {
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
