// Stand-in for Room's SharedSQLiteStatement: a holds the lock on the shared statement, b the
// database, c the shared statement; statements are compiled by the database.
package b.s;

import java.util.concurrent.atomic.AtomicBoolean;

import b.u.a.f.f_2;

public abstract class m {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final h_2 b;
    public volatile f_2 c;

    public m(h_2 database) {
        this.b = database;
    }

    /** createQuery */
    public abstract String c();

    /** acquire: the shared statement when it is free, else a new one. */
    public f_2 a() {
        b.assertNotMainThread();
        if (!a.compareAndSet(false, true)) {
            return new f_2(b.compileStatement(c()));
        }
        if (c == null) {
            c = new f_2(b.compileStatement(c()));
        }
        return c;
    }

    /** release */
    public void a(f_2 statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
