// Stand-in for Kotlin's Lambda: the base of compiled lambdas, which knows its arity.
package h.n.c;

public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
