// Stand-in for Kotlin's PropertyReference1Impl: names a property of a class.
package h.n.c;

public class k implements h.p.f_2 {
    public final h.p.d_2 owner;
    public final String name;
    public final String signature;

    public k(h.p.d_2 owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
