// Stand-in for one shrunk class that holds unrelated static helpers: Kotlin's checks and
// collection helpers, and RxJava's assembly hook.
package c.c.a.a.c.n;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class o {
    private o() {}

    /** The first element; an empty list throws. */
    public static <T> T a(List<T> list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        return list.get(0);
    }

    /** The last element; an empty list throws. */
    public static <T> T b(List<T> list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }

    public static <T> List<T> a(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> d(T element) {
        return Collections.singletonList(element);
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int a(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** Not null and not empty. */
    public static boolean e(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** RxJava's onAssembly hook: hands the single on. */
    public static <T> f.a.h_2<T> a(f.a.h_2<T> single) {
        return single;
    }
}
