// Stand-in for RxJava 2's SingleEmitter.
package f.a;

public interface i_2<T> {
    void onSuccess(T value);

    void onError(Throwable error);
}
