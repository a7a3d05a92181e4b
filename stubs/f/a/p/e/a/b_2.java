// Stand-in for RxJava 2's Completable.defer.
package f.a.p.e.a;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class b_2 extends f.a.a_2 {
    public final Callable<? extends CompletableSource> supplier;

    public b_2(Callable<? extends CompletableSource> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.defer(supplier).subscribe(observer);
    }
}
