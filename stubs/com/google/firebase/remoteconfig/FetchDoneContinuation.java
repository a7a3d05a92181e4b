// Stand-in for the success continuation that runs after a fetch: it finishes without a value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FetchDoneContinuation implements Task.SuccessContinuation<Void, Void> {
    public static final FetchDoneContinuation INSTANCE = new FetchDoneContinuation();

    private FetchDoneContinuation() {}

    @Override
    public Task<Void> then(Void result) {
        return Tasks.forResult(null);
    }
}
