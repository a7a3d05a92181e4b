// Stand-in for Play services' Tasks: makes a task already finished.
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;

public final class Tasks {
    private Tasks() {}

    /** A task already finished with that value. */
    public static <T> Task<T> forResult(T value) {
        return new Task<>(CompletableFuture.completedFuture(value));
    }
}
