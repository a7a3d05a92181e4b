// Stand-in for Kotlin's DefaultConstructorMarker: an argument type that is always null.
package h.n.c;

public final class e_2 {
    private e_2() {}
}
