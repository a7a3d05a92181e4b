// Stand-in for RxJava 2's Observable.toList as a Single; a is the source, b the list capacity.
package f.a.p.e.c;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;

public final class e_2<T> extends f.a.h_2<List<T>> implements f.a.p.c.a_2 {
    public final ObservableSource<T> a;
    public final int b;

    public e_2(ObservableSource<T> source, int capacity) {
        this.a = source;
        this.b = capacity;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super List<T>> observer) {
        Observable.wrap(a).toList(b).subscribe(observer);
    }
}
