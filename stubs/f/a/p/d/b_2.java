// Stand-in for RxJava 2's BlockingMultiObserver: a() waits for the value (null when empty); hands
// on to the served class, which is final.
package f.a.p.d;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingMultiObserver;

public final class b_2<T> implements MaybeObserver<T> {
    private final BlockingMultiObserver<T> observer = new BlockingMultiObserver<>();

    public T a() {
        return observer.blockingGet();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(T value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }
}
