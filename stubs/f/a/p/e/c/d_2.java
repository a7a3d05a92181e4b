// Stand-in for RxJava 2's Observable.toList as an Observable of one list.
package f.a.p.e.c;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class d_2<T> extends f.a.f_2<List<T>> {
    public final ObservableSource<T> source;
    public final int capacity;

    public d_2(ObservableSource<T> source, int capacity) {
        this.source = source;
        this.capacity = capacity;
    }

    @Override
    protected void subscribeActual(Observer<? super List<T>> observer) {
        Observable.wrap(source).toList(capacity).toObservable().subscribe(observer);
    }
}
