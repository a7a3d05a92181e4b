// Stand-in for zip4j's ZipException.
package j.a.a.b;

public class a_2 extends net.lingala.zip4j.exception.ZipException {
    public a_2(String message) {
        super(message);
    }

    public a_2(Exception cause) {
        super(cause);
    }
}
