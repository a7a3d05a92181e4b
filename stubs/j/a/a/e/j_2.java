// Stand-in for zip4j's Zip64ExtendedInfo.
package j.a.a.e;

public class j_2 {
    /** Uncompressed size. */
    public long b;
}
