// Stand-in for RxJava 2's ObjectHelper.requireNonNull.
package f.a.p.b;

public final class b_2 {
    private b_2() {}

    public static <T> T a(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }
}
