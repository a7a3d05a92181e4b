// Stand-in for Kotlin's Function1: a function of one argument.
package h.n.b;

public interface b_2<P1, R> {
    R a(P1 p1);
}
