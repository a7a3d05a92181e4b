// Stand-in for Kotlin's Reflection: class and property references.
package h.n.c;

public final class m {
    private m() {}

    public static h.p.d_2 a(Class<?> jClass) {
        return new h.p.d_2(jClass);
    }

    public static h.p.f_2 a(k property) {
        return property;
    }
}
