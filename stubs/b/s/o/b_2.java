// Stand-in for Room's DBUtil.query: hands on to it.
package b.s.o;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

public final class b_2 {
    private b_2() {}

    public static Cursor a(b.s.h_2 database, b.s.j_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
