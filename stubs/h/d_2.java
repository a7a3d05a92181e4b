// Stand-in for Kotlin's Lazy: a value computed on first use.
package h;

public interface d_2<T> {
    T a();
}
