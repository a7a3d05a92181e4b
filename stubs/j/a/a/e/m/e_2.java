// Stand-in for zip4j's RandomAccessFileMode.
package j.a.a.e.m;

public enum e_2 {
    READ("r");

    /** The mode string for RandomAccessFile. */
    public final String d;

    e_2(String mode) {
        this.d = mode;
    }
}
