// Stand-in for Gson's MalformedJsonException.
package c.c.c.e0;

import java.io.IOException;

public class d_2 extends IOException {
    public d_2(String message) {
        super(message);
    }
}
