/*
 * Implements the abstract database for Room. It builds the SQLite open helper, creates and checks
 * the sticker_pack and sticker tables, and lazily hands out one DAO of each kind. Room calls
 * createOpenHelper and createInvalidationTracker while setting up the database, and SQLite then
 * drives the delegate inside the helper on create and open. The DDL in createAllTables and the
 * expected columns in onValidateSchema describe the same two tables, so a column change must be
 * made in both places.
 */
package com.pribetix.sticker.android.platform.database;

import android.content.Context;

import app.sticker.dao.StickerDao;
import app.sticker.dao.StickerDaoImpl;
import app.sticker.dao.StickerPackDao;
import app.sticker.dao.StickerPackDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached pack DAO, null until the first getStickerPackDao call; volatile so the unlocked first
   * read sees a fully built instance.
   */
  public volatile StickerPackDao _stickerPackDao;

  /**
   * Cached sticker DAO, managed the same way as the pack DAO.
   */
  public volatile StickerDao _stickerDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2 goes to the delegate. The first string after the delegate is the identity
    // hash, which must equal the value written into room_master_table below; the second is Room's
    // legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is a text primary key; IF NOT EXISTS keeps the statement
        // harmless when the table already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_pack` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `publisher` TEXT NOT NULL, `version` TEXT NOT NULL, `avoid_cache` INTEGER NOT NULL, `icon_path` TEXT NOT NULL, `publisher_email` TEXT NOT NULL, `publisher_website` TEXT NOT NULL, `privacy_policy_website` TEXT NOT NULL, `licence_agreement_website` TEXT NOT NULL, `count` INTEGER NOT NULL, `size` INTEGER NOT NULL, `android_play_store_link` TEXT NOT NULL, `ios_app_store_link` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // SQLite assigns sticker ids through AUTOINCREMENT; pack_id holds a pack's text id, but no
        // foreign key is declared, so deleting a pack does not remove its stickers at the database
        // level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pack_id` TEXT NOT NULL, `path` TEXT NOT NULL)");
        // Room reads this single row on later opens to compare the stored identity hash with the
        // expected one; INSERT OR REPLACE keeps it at one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0564ec4e1204340217484403a7561a19')");
      }

      /** Only destructive migration drops tables, and it is never enabled. */
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        throw new UnsupportedOperationException("dropAllTables");
      }

      /** No callbacks are registered, so creation needs nothing beyond createAllTables. */
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
      }

      // Returns failure on the first table whose live layout differs, so sticker is checked only
      // after sticker_pack matches; the message shows the expected and found layouts.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStickerPack = new HashMap<String, TableInfo.Column>(14);
        // The arguments after the name are the declared type, the not-null flag and the
        // primary-key position, where 1 marks id as the only key column and 0 marks an ordinary
        // column.
        _columnsStickerPack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStickerPack.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("publisher", new TableInfo.Column("publisher", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("avoid_cache", new TableInfo.Column("avoid_cache", "INTEGER", true, 0, null, 1));
        _columnsStickerPack.put("icon_path", new TableInfo.Column("icon_path", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("publisher_email", new TableInfo.Column("publisher_email", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("publisher_website", new TableInfo.Column("publisher_website", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("privacy_policy_website", new TableInfo.Column("privacy_policy_website", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("licence_agreement_website", new TableInfo.Column("licence_agreement_website", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsStickerPack.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsStickerPack.put("android_play_store_link", new TableInfo.Column("android_play_store_link", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("ios_app_store_link", new TableInfo.Column("ios_app_store_link", "TEXT", true, 0, null, 1));
        // The empty sets record that the table declares no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerPack = new TableInfo("sticker_pack", _columnsStickerPack, _foreignKeysStickerPack, _indicesStickerPack);
        // TableInfo.read collects what SQLite reports for the live table, so a column that is
        // missing, renamed or retyped there makes the comparison fail.
        final TableInfo _existingStickerPack = TableInfo.read(_db, "sticker_pack");
        if (! _infoStickerPack.equals(_existingStickerPack)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_pack(com.pribetix.sticker.android.platform.database.entity.StickerPack).\n"
                  + " Expected:\n" + _infoStickerPack + "\n"
                  + " Found:\n" + _existingStickerPack);
        }
        final HashMap<String, TableInfo.Column> _columnsSticker = new HashMap<String, TableInfo.Column>(3);
        // AUTOINCREMENT is not part of this description; only the type, the not-null flag and the
        // key position are compared.
        _columnsSticker.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSticker.put("pack_id", new TableInfo.Column("pack_id", "TEXT", true, 0, null, 1));
        _columnsSticker.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSticker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSticker = new TableInfo("sticker", _columnsSticker, _foreignKeysSticker, _indicesSticker);
        final TableInfo _existingSticker = TableInfo.read(_db, "sticker");
        if (! _infoSticker.equals(_existingSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker(com.pribetix.sticker.android.platform.database.entity.Sticker).\n"
                  + " Expected:\n" + _infoSticker + "\n"
                  + " Found:\n" + _existingSticker);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0564ec4e1204340217484403a7561a19", "cb6c9f6d38e121654509c880025261cc");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The builder refuses a null context, so this fails before any database work.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration builds the concrete helper, and the RoomOpenHelper
    // callback receives its create and open events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, both maps stay empty and only the two named tables are
    // observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sticker_pack","sticker");
  }

  /** The tables are never cleared as a whole. */
  @Override
  public void clearAllTables() {
    throw new UnsupportedOperationException("clearAllTables");
  }

  @Override
  public StickerPackDao getStickerPackDao() {
    // Double-checked locking: the unlocked read serves the common case, and the re-check under the
    // lock stops two racing threads from each building a DAO.
    if (_stickerPackDao != null) {
      return _stickerPackDao;
    } else {
      synchronized(this) {
        if(_stickerPackDao == null) {
          _stickerPackDao = new StickerPackDaoImpl(this);
        }
        return _stickerPackDao;
      }
    }
  }

  @Override
  public StickerDao getStickerDao() {
    // Same pattern on the same lock, so each database instance holds one StickerDaoImpl.
    if (_stickerDao != null) {
      return _stickerDao;
    } else {
      synchronized(this) {
        if(_stickerDao == null) {
          _stickerDao = new StickerDaoImpl(this);
        }
        return _stickerDao;
      }
    }
  }
}
