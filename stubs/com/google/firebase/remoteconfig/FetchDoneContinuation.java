// Stand-in for the success continuation that runs after a fetch: it finishes without a value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public final class FetchDoneContinuation implements Task.SuccessContinuation<Void, Void> {
    public static final FetchDoneContinuation a = new FetchDoneContinuation();

    private FetchDoneContinuation() {}

    @Override
    public Task<Void> a(Void result) {
        return Task.forResult(null);
    }
}
