// Stand-in for Room's TableInfo with Column (a_2), ForeignKey (b_2) and Index (d_2): hands on to
// androidx.room.util.TableInfo, which reads and compares the schema.
package b.s.o;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class c_2 {
    public final TableInfo info;

    /** The schema has no foreign keys or indices, so those sets are handed on as they are. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public c_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> tableColumns = new HashMap<>();
        columns.forEach((columnName, column) -> tableColumns.put(columnName, column.column));
        this.info = new TableInfo(name, tableColumns, (Set) foreignKeys, (Set) indices);
    }

    private c_2(TableInfo info) {
        this.info = info;
    }

    /** Reads the table as it is in the database. */
    public static c_2 a(b.u.a.b_2 db, String tableName) {
        return new c_2(TableInfo.read(((b.u.a.f.a_2) db).d, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && info.equals(((c_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a_2 {
        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class b_2 {
    }

    public static final class d_2 {
    }
}
