// Stand-in for zip4j's InternalZipConstants.
package j.a.a.h;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class b_2 {
    private b_2() {}

    /** UTF-8. */
    public static final Charset b = StandardCharsets.UTF_8;
}
