// Stand-in for Room's DatabaseConfiguration: a the open-helper factory, b the context, c the name.
package b.s;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class a_2 {
    public final b.u.a.c_2.Factory a;
    public final Context b;
    public final String c;
    public final DatabaseConfiguration configuration;

    public a_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.b = configuration.context;
        this.c = configuration.name;
        this.a = helperConfiguration -> {
            SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(helperConfiguration.configuration);
            return new b.u.a.c_2() {
                @Override
                public String getDatabaseName() {
                    return helper.getDatabaseName();
                }

                @Override
                public void setWriteAheadLoggingEnabled(boolean enabled) {
                    helper.setWriteAheadLoggingEnabled(enabled);
                }

                @Override
                public SupportSQLiteDatabase getWritableDatabase() {
                    return helper.getWritableDatabase();
                }

                @Override
                public SupportSQLiteDatabase getReadableDatabase() {
                    return helper.getReadableDatabase();
                }

                @Override
                public void close() {
                    helper.close();
                }
            };
        };
    }
}
