// Stand-in for RxJava 2's Function; apply hands on to a.
package f.a.o;

public interface c_2<T, R> extends io.reactivex.functions.Function<T, R> {
    R a(T value);

    @Override
    default R apply(T value) {
        return a(value);
    }
}
