// Stand-in for FirebaseRemoteConfig: its context, executor, defaults cache and fetch handler.
package c.c.b.n;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class f_2 {
    /** The context. */
    public final Context a;
    /** The executor the continuations run on (daemon threads only). */
    public final Executor c;
    /** The defaults cache. */
    public final c.c.b.n.o.e_2 f;
    /** The fetch handler. */
    public final c.c.b.n.o.j_2 g;

    public f_2(Context context) {
        this.a = context;
        // Hands tasks to the common pool (daemon threads). Passing the pool itself would let
        // CompletableFuture swap it for new non-daemon threads when the pool's parallelism is 1.
        this.c = command -> ForkJoinPool.commonPool().execute(command);
        this.f = new c.c.b.n.o.e_2();
        this.g = new c.c.b.n.o.j_2(context, this.c);
    }
}
