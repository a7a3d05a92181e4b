// Stand-in for Play services' Task (com.google.android.gms.tasks), which Firebase uses: a result that finishes later,
// backed by a CompletableFuture.
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class Task<T> {
    /** Receives the finished task and returns the next task (continueWithTask). */
    public interface Continuation<T, R> {
        Task<R> a(Task<T> task);
    }

    /** Receives the result of a successful task and returns the next task (onSuccessTask). */
    public interface SuccessContinuation<T, R> {
        Task<R> a(T result);
    }

    private final CompletableFuture<T> future;

    private Task(CompletableFuture<T> future) {
        this.future = future;
    }

    /** A task already finished with that value. */
    public static <T> Task<T> forResult(T value) {
        return new Task<>(CompletableFuture.completedFuture(value));
    }

    /** continueWithTask: once this task finishes, either way, runs the continuation on the executor. */
    public <R> Task<R> b(Executor executor, Continuation<T, R> continuation) {
        return new Task<>(future.handleAsync((result, error) -> continuation.a(this), executor)
                .thenCompose(next -> next.future));
    }

    /** onSuccessTask: once this task succeeds, runs the continuation with its result. */
    public <R> Task<R> a(SuccessContinuation<? super T, R> continuation) {
        return new Task<>(future.thenCompose(result -> continuation.a(result).future));
    }

    /** onSuccessTask on that executor. */
    public <R> Task<R> a(Executor executor, SuccessContinuation<? super T, R> continuation) {
        return new Task<>(future.thenComposeAsync(result -> continuation.a(result).future, executor));
    }
}
