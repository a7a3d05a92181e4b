// Stand-in for Kotlin's KDeclarationContainer: the class a reference is declared in.
package h.p;

public class d_2 {
    public final Class<?> jClass;

    public d_2(Class<?> jClass) {
        this.jClass = jClass;
    }
}
