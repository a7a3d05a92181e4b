// Stand-in for RxJava 2's Observable.flatMapIterable.
package f.a.p.e.c;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class b_2<T, U> extends f.a.f_2<U> {
    public final ObservableSource<T> source;
    public final f.a.o.c_2<T, ? extends Iterable<? extends U>> mapper;

    public b_2(ObservableSource<T> source, f.a.o.c_2<T, ? extends Iterable<? extends U>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        Observable.wrap(source).flatMapIterable(mapper).subscribe(observer);
    }
}
