// Stand-in for zip4j's AbstractFileHeader.
package j.a.a.e;

public abstract class b_2 {
    /** Zip64 extended info, or null. */
    public j_2 m;
    /** Uncompressed size. */
    public long g;
}
