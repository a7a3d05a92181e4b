/*
 * Reads and writes rows of the sticker table through Room. The constructor builds an insertion
 * adapter whose INSERT OR REPLACE statement is bound field by field from a Sticker, and
 * StickerInsertCallable drives that adapter inside a transaction through the public database and
 * adapter fields. getStickersByPackId runs a blocking query on the calling thread and maps each
 * row back into a Sticker.
 */
package app.sticker.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import sticker.model.Sticker;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerDaoImpl implements StickerDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Sticker> insertionAdapterOfSticker;

  public StickerDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfSticker = new EntityInsertionAdapter<Sticker>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a Sticker with id 0 is written with a null id
        // while id 5 is written as 5; OR REPLACE overwrites a row whose key already exists instead
        // of failing.
        return "INSERT OR REPLACE INTO `sticker` (`id`,`pack_id`,`path`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sticker value) {
        // Bind positions 1 to 3 follow the column order in the query above, so reordering one side
        // requires reordering the other.
        stmt.bindLong(1, value.id);
        if (value.getPackId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackId());
        }
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
      }
    };
    // Statement for clearing the table; the instance is not kept
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM sticker";
      }
    };
  }

  public List<Sticker> getStickersByPackId(String packId) {
    final String _sql = "SELECT * FROM sticker WHERE pack_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null packId makes the filter pack_id = NULL, which is never true in SQL, so the result is
    // an empty list.
    if (packId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "pack_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Sticker _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPackId;
        _tmpPackId = _cursor.getString(_cursorIndexOfPackId);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item = new Sticker(_tmpId,_tmpPackId,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's shared pool here, so it must not be touched after this
      // point.
      _statement.release();
    }
  }
}
