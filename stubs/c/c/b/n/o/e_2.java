// Stand-in for ConfigCacheClient: keeps one config container in memory.
package c.c.b.n.o;

import c.c.b.Task;

public final class e_2 {
    /** The container last stored, or null. */
    public volatile f_2 container;

    /** Keeps the container and returns a finished task of it. */
    public Task<f_2> a(f_2 container) {
        this.container = container;
        return Task.forResult(container);
    }

    /** A finished task of the container held (may be null). */
    public Task<f_2> b() {
        return Task.forResult(container);
    }
}
