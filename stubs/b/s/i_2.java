// Stand-in for Room's RoomOpenHelper: extends it, with its Delegate (a_2) and ValidationResult (b_2).
package b.s;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class i_2 extends RoomOpenHelper {
    public i_2(b.s.a_2 configuration, i_2.a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        /** createAllTables */
        public abstract void a(b.u.a.b_2 db);

        /** onOpen */
        public abstract void b(b.u.a.b_2 db);

        /** onValidateSchema */
        public abstract b_2 c(b.u.a.b_2 db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new b.u.a.f.a_2(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            b(new b.u.a.f.a_2(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return c(new b.u.a.f.a_2(db));
        }

        /** No callbacks are registered, so creation needs nothing beyond createAllTables. */
        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
        }

        /** Only destructive migration drops tables, and it is never enabled. */
        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            throw new UnsupportedOperationException("dropAllTables");
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
