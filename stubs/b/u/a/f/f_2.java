// Stand-in for androidx.sqlite's FrameworkSQLiteStatement: d is the statement.
package b.u.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement d;

    public f_2(SupportSQLiteStatement statement) {
        this.d = statement;
    }

    /** executeInsert */
    public long a() {
        return d.executeInsert();
    }
}
