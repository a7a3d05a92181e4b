// Stand-in for one shrunk class that holds unrelated static helpers: Dagger's
// checks and a finished Task.
package c.c.a.a.c.n;

import java.util.LinkedHashMap;
import java.util.Map;

public final class o {
    private o() {}

    /** Dagger's Preconditions.checkNotNull. */
    public static <T> T a(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** A map sized for that many entries. */
    public static <K, V> Map<K, V> a(int expectedSize) {
        return new LinkedHashMap<>(expectedSize * 4 / 3 + 1);
    }

    /** A task already finished with that value. */
    public static <T> c.c.b.Task<T> c(T value) {
        return c.c.b.Task.forResult(value);
    }
}
