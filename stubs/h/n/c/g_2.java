// Stand-in for Kotlin's FunctionReference: a reference to a method of a bound receiver.
package h.n.c;

public abstract class g_2 extends i_2 {
    /** The bound receiver. */
    public final Object e;

    public g_2(int arity, Object receiver) {
        super(arity);
        this.e = receiver;
    }

    /** The method's name. */
    public abstract String c();

    /** The class that owns the method. */
    public abstract h.p.d_2 d();

    /** The method's JVM signature. */
    public abstract String e();
}
