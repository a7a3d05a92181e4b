// Stand-in for Kotlin's Intrinsics: the null checks and equality that compiled Kotlin calls.
package h.n.c;

public final class h_2 {
    private h_2() {}

    /** A parameter declared non-null was null. */
    public static void a(String parameterName) {
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName);
    }

    /** A lateinit property was read before it was set. */
    public static void b(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** A platform value that must not be null. */
    public static void a(Object value, String expression) {
        if (value == null) throw new IllegalStateException(expression + " must not be null");
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void a() {
        throw new NullPointerException();
    }
}
