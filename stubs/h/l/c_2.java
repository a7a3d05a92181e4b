// Stand-in for Kotlin's EmptyList.
package h.l;

import java.util.Collections;
import java.util.List;

public final class c_2 {
    public static final List d = Collections.emptyList();

    private c_2() {}
}
