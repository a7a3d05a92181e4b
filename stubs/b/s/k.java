// Stand-in for the Single source of room-rxjava2's RxRoom.createSingle (Maven Central does not serve
// room-rxjava2): runs the query callable when subscribed.
package b.s;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.Callable;

public final class k<T> implements SingleOnSubscribe<T> {
    public final Callable<T> callable;

    public k(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(SingleEmitter<T> emitter) throws Exception {
        emitter.onSuccess(callable.call());
    }
}
