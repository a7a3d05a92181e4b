// Stand-in for RxJava 2's Completable: extends io.reactivex.Completable.
package f.a;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public abstract class a_2 extends Completable {
    /** Completable.fromCallable */
    public static a_2 a(Callable<?> callable) {
        return new a_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                Completable.fromCallable(callable).subscribe(observer);
            }
        };
    }
}
