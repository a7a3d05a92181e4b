// Stand-in for RxJava 2's Single.delaySubscription(Completable): runs other, then the source.
package f.a.p.e.d;

import io.reactivex.CompletableSource;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class c_2<T> extends f.a.h_2<T> {
    public final SingleSource<T> source;
    public final CompletableSource other;

    public c_2(SingleSource<T> source, CompletableSource other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        io.reactivex.Completable.wrap(other).andThen(source).subscribe(observer);
    }
}
