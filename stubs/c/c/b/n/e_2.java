// Stand-in for the success continuation that runs after a fetch: it finishes without a value.
package c.c.b.n;

import c.c.b.Task;

public final class e_2 implements Task.SuccessContinuation<Void, Void> {
    public static final e_2 a = new e_2();

    private e_2() {}

    @Override
    public Task<Void> a(Void result) {
        return Task.forResult(null);
    }
}
