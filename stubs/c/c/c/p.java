// Stand-in for Gson's JsonIOException (that class is final, so this extends its parent).
package c.c.c;

public class p extends com.google.gson.JsonParseException {
    public p(String message) {
        super(message);
    }

    public p(Throwable cause) {
        super(cause);
    }
}
