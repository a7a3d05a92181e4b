// Stand-in for Kotlin's CollectionsKt.emptyList().
package h.l;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    private a_2() {}

    public static <T> List<T> a() {
        return Collections.emptyList();
    }
}
