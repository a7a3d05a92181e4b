// Stand-in for Room's RoomDatabase: extends androidx.room.RoomDatabase, so Room.databaseBuilder
// builds the generated AppDatabase_Impl, and hands each call on to it.
package b.s;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class h_2 extends RoomDatabase {
    /** createOpenHelper */
    public abstract b.u.a.c_2 a(a_2 configuration);

    /** createInvalidationTracker */
    public abstract f_2 d();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return a(new a_2(configuration));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }
}
