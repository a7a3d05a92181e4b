// Stand-in for Gson's JsonSyntaxException (that class is final, so this extends its parent).
package c.c.c;

public class w extends com.google.gson.JsonParseException {
    public w(Throwable cause) {
        super(cause);
    }
}
