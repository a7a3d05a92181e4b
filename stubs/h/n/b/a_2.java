// Stand-in for Kotlin's Function0: a function of no arguments.
package h.n.b;

public interface a_2<R> {
    R invoke();
}
