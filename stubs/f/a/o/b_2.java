// Stand-in for RxJava 2's Consumer; accept hands on to a.
package f.a.o;

public interface b_2<T> extends io.reactivex.functions.Consumer<T> {
    void a(T value);

    @Override
    default void accept(T value) {
        a(value);
    }
}
