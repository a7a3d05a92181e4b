// Stand-in for the success continuation that activates fetched configs: nothing is ever fetched, so nothing changes.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ActivateContinuation implements Task.SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    /** Returns false: there are no fetched values to activate. */
    @Override
    public Task<Boolean> then(Void result) {
        // Always false; real activation can give true.
        return Tasks.forResult(Boolean.FALSE);
    }
}
