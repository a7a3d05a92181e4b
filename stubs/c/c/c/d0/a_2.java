// Stand-in for Gson's TypeToken.
package c.c.c.d0;

import java.lang.reflect.Type;

public class a_2 {
    /** The type this token stands for (a Class works too). */
    public final Type type;

    public a_2(Type type) {
        this.type = type;
    }
}
