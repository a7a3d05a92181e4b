// Stand-in for RxJava 2's Completable andThen: runs first, then next.
package f.a.p.e.a;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class a_2 extends f.a.a_2 {
    public final f.a.a_2 first;
    public final CompletableSource next;

    public a_2(f.a.a_2 first, CompletableSource next) {
        this.first = first;
        this.next = next;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        first.andThen(next).subscribe(observer);
    }
}
