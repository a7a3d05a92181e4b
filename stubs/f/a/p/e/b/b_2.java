// Stand-in for RxJava 2's Maybe.fromCallable: a null result completes empty.
package f.a.p.e.b;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public final class b_2<T> extends f.a.d_2<T> {
    public final Callable<? extends T> callable;

    public b_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.<T>fromCallable(callable).subscribe(observer);
    }
}
