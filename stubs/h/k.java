// Stand-in for Kotlin's Unit.
package h;

public final class k {
    public static final k a = new k();

    private k() {}
}
