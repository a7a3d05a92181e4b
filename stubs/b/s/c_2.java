// Stand-in for Room's EntityInsertionAdapter: a shared statement that binds one entity.
package b.s;

import b.u.a.f.f_2;

public abstract class c_2<T> extends m {
    public c_2(h_2 database) {
        super(database);
    }

    /** bind */
    public abstract void a(f_2 statement, T entity);
}
