// Stand-in for RemoteConfigComponent: holds the app's one FirebaseRemoteConfig.
package c.c.b.n;

import android.content.Context;

public final class m {
    private final Context context;
    private f_2 remoteConfig;

    public m(Context context) {
        this.context = context;
    }

    /** The app's FirebaseRemoteConfig, the same instance each call. */
    public synchronized f_2 a() {
        if (remoteConfig == null) remoteConfig = new f_2(context);
        return remoteConfig;
    }
}
