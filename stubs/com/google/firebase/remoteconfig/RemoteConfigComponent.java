// Stand-in for RemoteConfigComponent: holds the app's one FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

import android.content.Context;

public final class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig remoteConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    /** The app's FirebaseRemoteConfig, the same instance each call. */
    public synchronized FirebaseRemoteConfig getDefault() {
        if (remoteConfig == null) remoteConfig = new FirebaseRemoteConfig(context);
        return remoteConfig;
    }
}
