// Stand-in for RxJava 2's Maybe: extends io.reactivex.Maybe.
package f.a;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public abstract class d_2<T> extends Maybe<T> {
    /** subscribe */
    public final void a(MaybeObserver<? super T> observer) {
        subscribe(observer);
    }
}
