// Stand-in for Gson (the Gson object itself).
package c.c.c;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class j_2 {
    /** Lenient, false by default. */
    public boolean g;

    // Field names come from the b0.b_2 annotation when present.
    private final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                c.c.c.b0.b_2 name = field.getAnnotation(c.c.c.b0.b_2.class);
                return name != null ? name.value() : field.getName();
            })
            .create();

    /** The adapter for that type. */
    public Adapter a(c.c.c.d0.a_2 typeToken) {
        return new Adapter(gson.getAdapter(TypeToken.get(typeToken.type)));
    }

    /** Stand-in for Gson's TypeAdapter. */
    public static final class Adapter {
        private final TypeAdapter<?> delegate;

        Adapter(TypeAdapter<?> delegate) {
            this.delegate = delegate;
        }

        /** Reads one value, with the reader's lenient flag in effect. */
        public Object a(c.c.c.e0.a_2 reader) throws IOException {
            reader.setLenient(reader.e);
            return delegate.read(reader);
        }
    }
}
