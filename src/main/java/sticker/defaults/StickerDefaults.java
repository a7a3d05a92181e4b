/*
 * Room migration from schema version 1 to 2 that runs no SQL, leaving existing tables as they are.
 */
package sticker.defaults;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class StickerDefaults {
    public static final Migration EMPTY = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };
}
