// Stand-in for Kotlin's SynchronizedLazyImpl: computes the value once, under a lock.
package h;

public final class g_2<T> implements d_2<T> {
    private h.n.b.a_2<? extends T> initializer;
    private volatile Object value = this;
    private final Object lock;

    /** mask is the Kotlin default-argument mask: bit 2 means no lock was given. */
    public g_2(h.n.b.a_2<? extends T> initializer, Object lock, int mask) {
        this.initializer = initializer;
        this.lock = (mask & 2) != 0 || lock == null ? this : lock;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T a() {
        synchronized (lock) {
            if (value == this) {
                value = initializer.invoke();
                initializer = null;
            }
            return (T) value;
        }
    }
}
