// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase: d is the database.
package b.u.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 implements b.u.a.b_2 {
    public final SupportSQLiteDatabase d;

    public a_2(SupportSQLiteDatabase database) {
        this.d = database;
    }
}
