// Stand-in for RxJava 2's Observable: extends io.reactivex.Observable.
package f.a;

import io.reactivex.Observable;

public abstract class f_2<T> extends Observable<T> {
}
