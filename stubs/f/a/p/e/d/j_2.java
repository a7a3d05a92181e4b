// Stand-in for RxJava 2's Single.toObservable.
package f.a.p.e.d;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class j_2<T> extends f.a.f_2<T> {
    public final SingleSource<T> source;

    public j_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Single.wrap(source).toObservable().subscribe(observer);
    }
}
