// Stand-in for RxJava 2's Single.fromCallable.
package f.a.p.e.d;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class g_2<T> extends f.a.h_2<T> {
    public final Callable<? extends T> callable;

    public g_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>fromCallable(callable).subscribe(observer);
    }
}
