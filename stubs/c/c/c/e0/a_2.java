// Stand-in for Gson's JsonReader.
package c.c.c.e0;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {
    /** Lenient flag; applied to the real reader before each peek or read. */
    public boolean e;

    public a_2(Reader in) {
        super(in);
    }

    /** Whether the reader is lenient. */
    public boolean i() {
        return e;
    }

    /** Peeks at the next token; EOFException passes through unchanged. */
    public b_2 s() throws IOException {
        setLenient(e);
        try {
            return b_2.valueOf(peek().name());
        } catch (MalformedJsonException ex) {
            d_2 malformed = new d_2(ex.getMessage());
            malformed.initCause(ex);
            throw malformed;
        }
    }
}
