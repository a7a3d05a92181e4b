// Stand-in for room-rxjava2's RxRoom.createSingle (Maven Central does not serve room-rxjava2): a
// Single that runs the query callable when subscribed.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {}

    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.create(emitter -> emitter.onSuccess(callable.call()));
    }
}
