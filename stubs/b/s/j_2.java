// Stand-in for Room's RoomSQLiteQuery: hands on to it.
package b.s;

import androidx.room.RoomSQLiteQuery;

public final class j_2 {
    public final RoomSQLiteQuery query;

    private j_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire */
    public static j_2 a(String sql, int argumentCount) {
        return new j_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindNull */
    public void a(int index) {
        query.bindNull(index);
    }

    /** bindString */
    public void a(int index, String value) {
        query.bindString(index, value);
    }

    /** release */
    public void b() {
        query.release();
    }
}
