// Stand-in for the compiler's string concatenation helper.
package c.a.a.a;

public final class a_2 {
    private a_2() {}

    public static String a(String text, Object value) {
        return text + value;
    }
}
