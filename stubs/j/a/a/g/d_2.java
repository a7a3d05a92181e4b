// Stand-in for zip4j's AsyncZipTask.
package j.a.a.g;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class d_2 {
    /** Progress monitor. */
    public final j.a.a.f.a_2 a;
    /** Run in a thread. */
    public final boolean b;

    protected d_2(j.a.a.f.a_2 monitor, boolean runInThread) {
        this.a = monitor;
        this.b = runInThread;
    }

    /** Runs the task, then marks the monitor READY. */
    public void a(Object taskParameters) {
        try {
            b(taskParameters, a);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            a.a = j.a.a.f.a_2.b_2.READY;
        }
    }

    public abstract void b(Object taskParameters, j.a.a.f.a_2 monitor) throws IOException;
}
