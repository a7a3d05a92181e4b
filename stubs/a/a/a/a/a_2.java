// Stand-in for Room's CursorUtil.getColumnIndexOrThrow: hands on to it.
package a.a.a.a;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
    private a_2() {}

    public static int a(Cursor cursor, String columnName) {
        return CursorUtil.getColumnIndexOrThrow(cursor, columnName);
    }
}
