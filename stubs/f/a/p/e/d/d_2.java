// Stand-in for RxJava 2's Single.doFinally.
package f.a.p.e.d;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class d_2<T> extends f.a.h_2<T> {
    public final SingleSource<T> source;
    public final f.a.o.a_2 onFinally;

    public d_2(SingleSource<T> source, f.a.o.a_2 onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doFinally(onFinally).subscribe(observer);
    }
}
