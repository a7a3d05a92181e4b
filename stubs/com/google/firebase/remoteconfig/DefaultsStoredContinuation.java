// Stand-in for the success continuation that runs after defaults are stored: it finishes without a value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class DefaultsStoredContinuation implements Task.SuccessContinuation<ConfigContainer, Void> {
    public static final DefaultsStoredContinuation INSTANCE = new DefaultsStoredContinuation();

    private DefaultsStoredContinuation() {}

    @Override
    public Task<Void> then(ConfigContainer container) {
        return Tasks.forResult(null);
    }
}
