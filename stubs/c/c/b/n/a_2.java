// Stand-in for the success continuation that runs after defaults are stored: it finishes without a value.
package c.c.b.n;

import c.c.b.Task;

public final class a_2 implements Task.SuccessContinuation<c.c.b.n.o.f_2, Void> {
    public static final a_2 a = new a_2();

    private a_2() {}

    @Override
    public Task<Void> a(c.c.b.n.o.f_2 container) {
        return Task.forResult(null);
    }
}
