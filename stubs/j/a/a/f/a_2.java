// Stand-in for zip4j's ProgressMonitor.
package j.a.a.f;

public class a_2 {
    /** State. */
    public b_2 a = b_2.READY;
    /** Total work. */
    public long b;
    /** Work completed. */
    public long c;
    /** Percent done. */
    public int d;

    public a_2() {}

    /** Resets the monitor. */
    public void a() {
        a = b_2.READY;
        b = 0L;
        c = 0L;
        d = 0;
    }

    /** Stand-in for ProgressMonitor.State. */
    public enum b_2 { READY, BUSY }

    /** Stand-in for ProgressMonitor.Task. */
    public enum c_2 { NONE, EXTRACT_ENTRY }
}
