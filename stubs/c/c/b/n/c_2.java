// Stand-in for the success continuation that activates fetched configs: nothing is ever fetched, so nothing changes.
package c.c.b.n;

import c.c.b.Task;

public final class c_2 implements Task.SuccessContinuation<Void, Boolean> {
    private final f_2 config;

    public c_2(f_2 config) {
        this.config = config;
    }

    /** Returns false: there are no fetched values to activate. */
    @Override
    public Task<Boolean> a(Void result) {
        return Task.forResult(Boolean.FALSE);
    }
}
