// Stand-in for Play services' Task, which Firebase uses: a result that finishes later, backed by a
// CompletableFuture.
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class Task<T> {
    /** Receives the finished task and returns the next task (continueWithTask). */
    public interface Continuation<T, R> {
        Task<R> then(Task<T> task);
    }

    /** Receives the result of a successful task and returns the next task (onSuccessTask). */
    public interface SuccessContinuation<T, R> {
        Task<R> then(T result);
    }

    private final CompletableFuture<T> future;

    Task(CompletableFuture<T> future) {
        this.future = future;
    }

    /** Once this task finishes, either way, runs the continuation on the executor. */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, R> continuation) {
        return new Task<>(future.handleAsync((result, error) -> continuation.then(this), executor)
                .thenCompose(next -> next.future));
    }

    /** Once this task succeeds, runs the continuation with its result. */
    public <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation) {
        // Runs on whichever thread completes; real Task uses the main thread here.
        return new Task<>(future.thenCompose(result -> continuation.then(result).future));
    }

    /** onSuccessTask on that executor. */
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<? super T, R> continuation) {
        return new Task<>(future.thenComposeAsync(result -> continuation.then(result).future, executor));
    }
}
