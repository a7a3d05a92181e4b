package com.pribetix.sticker.android.platform.database;

import android.content.Context;

import app.sticker.dao.StickerDao;
import app.sticker.dao.StickerDaoImpl;
import app.sticker.dao.StickerPackDao;
import app.sticker.dao.StickerPackDaoImpl;

import b.s.f_2;
import b.s.i_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile StickerPackDao _stickerPackDao;

  public volatile StickerDao _stickerDao;

  @Override
  public b.u.a.c_2 a(b.s.a_2 configuration) {
    // Schema version is 2; changing any table definition below requires bumping it and the hash
    // strings together.
    final i_2 _openCallback = new i_2(configuration, new i_2.a_2(2) {
      @Override
      public void a(b.u.a.b_2 _db) {
        ((b.u.a.f.a_2) _db).d.execSQL("CREATE TABLE IF NOT EXISTS `sticker_pack` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `publisher` TEXT NOT NULL, `version` TEXT NOT NULL, `avoid_cache` INTEGER NOT NULL, `icon_path` TEXT NOT NULL, `publisher_email` TEXT NOT NULL, `publisher_website` TEXT NOT NULL, `privacy_policy_website` TEXT NOT NULL, `licence_agreement_website` TEXT NOT NULL, `count` INTEGER NOT NULL, `size` INTEGER NOT NULL, `android_play_store_link` TEXT NOT NULL, `ios_app_store_link` TEXT NOT NULL, PRIMARY KEY(`id`))");
        final b.u.a.f.a_2 _frameworkDb = (b.u.a.f.a_2) _db;
        // Sticker ids are AUTOINCREMENT, so rows inserted with id 0 get a fresh id rather than
        // colliding.
        _frameworkDb.d.execSQL("CREATE TABLE IF NOT EXISTS `sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pack_id` TEXT NOT NULL, `path` TEXT NOT NULL)");
        _frameworkDb.d.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must match the identity hash passed to the open callback below; a
        // mismatch makes the schema check treat the file as a different schema.
        _frameworkDb.d.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0564ec4e1204340217484403a7561a19')");
      }

      @Override
      public void b(b.u.a.b_2 _db) {
      }

      // Rebuilds the expected shape of each table and compares it with what is on disk; the first
      // mismatching table returns a failure carrying both descriptions.
      @Override
      public i_2.b_2 c(b.u.a.b_2 _db) {
        // Column names, types and NOT NULL flags here must mirror the CREATE TABLE statements
        // above exactly, or every open reports a mismatch.
        final HashMap<String, b.s.o.c_2.a_2> _columnsStickerPack = new HashMap<String, b.s.o.c_2.a_2>(14);
        // Primary key position 1 marks id as the only key column; every other column uses 0.
        _columnsStickerPack.put("id", new b.s.o.c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsStickerPack.put("name", new b.s.o.c_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("publisher", new b.s.o.c_2.a_2("publisher", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("version", new b.s.o.c_2.a_2("version", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("avoid_cache", new b.s.o.c_2.a_2("avoid_cache", "INTEGER", true, 0, null, 1));
        _columnsStickerPack.put("icon_path", new b.s.o.c_2.a_2("icon_path", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("publisher_email", new b.s.o.c_2.a_2("publisher_email", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("publisher_website", new b.s.o.c_2.a_2("publisher_website", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("privacy_policy_website", new b.s.o.c_2.a_2("privacy_policy_website", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("licence_agreement_website", new b.s.o.c_2.a_2("licence_agreement_website", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("count", new b.s.o.c_2.a_2("count", "INTEGER", true, 0, null, 1));
        _columnsStickerPack.put("size", new b.s.o.c_2.a_2("size", "INTEGER", true, 0, null, 1));
        _columnsStickerPack.put("android_play_store_link", new b.s.o.c_2.a_2("android_play_store_link", "TEXT", true, 0, null, 1));
        _columnsStickerPack.put("ios_app_store_link", new b.s.o.c_2.a_2("ios_app_store_link", "TEXT", true, 0, null, 1));
        final HashSet<b.s.o.c_2.b_2> _foreignKeysStickerPack = new HashSet<b.s.o.c_2.b_2>(0);
        final HashSet<b.s.o.c_2.d_2> _indicesStickerPack = new HashSet<b.s.o.c_2.d_2>(0);
        final b.s.o.c_2 _infoStickerPack = new b.s.o.c_2("sticker_pack", _columnsStickerPack, _foreignKeysStickerPack, _indicesStickerPack);
        final b.s.o.c_2 _existingStickerPack = b.s.o.c_2.a(_db, "sticker_pack");
        if (! _infoStickerPack.equals(_existingStickerPack)) {
          return new i_2.b_2(false, "sticker_pack(com.pribetix.sticker.android.platform.database.entity.StickerPack).\n"
                  + " Expected:\n" + _infoStickerPack + "\n"
                  + " Found:\n" + _existingStickerPack);
        }
        final HashMap<String, b.s.o.c_2.a_2> _columnsSticker = new HashMap<String, b.s.o.c_2.a_2>(3);
        _columnsSticker.put("id", new b.s.o.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSticker.put("pack_id", new b.s.o.c_2.a_2("pack_id", "TEXT", true, 0, null, 1));
        _columnsSticker.put("path", new b.s.o.c_2.a_2("path", "TEXT", true, 0, null, 1));
        final HashSet<b.s.o.c_2.b_2> _foreignKeysSticker = new HashSet<b.s.o.c_2.b_2>(0);
        final HashSet<b.s.o.c_2.d_2> _indicesSticker = new HashSet<b.s.o.c_2.d_2>(0);
        final b.s.o.c_2 _infoSticker = new b.s.o.c_2("sticker", _columnsSticker, _foreignKeysSticker, _indicesSticker);
        final b.s.o.c_2 _existingSticker = b.s.o.c_2.a(_db, "sticker");
        if (! _infoSticker.equals(_existingSticker)) {
          return new i_2.b_2(false, "sticker(com.pribetix.sticker.android.platform.database.entity.Sticker).\n"
                  + " Expected:\n" + _infoSticker + "\n"
                  + " Found:\n" + _existingSticker);
        }
        // Only reached when both tables match, so a null message accompanies success.
        return new i_2.b_2(true, null);
      }
    }, "0564ec4e1204340217484403a7561a19", "cb6c9f6d38e121654509c880025261cc");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The helper cannot be built without a context, so this fails fast before any database work.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b.u.a.c_2.b_2 _sqliteConfig = new b.u.a.c_2.b_2(_context, _name, _openCallback);
    final b.u.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public f_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists every table so invalidation tracking covers both; there are no shadow tables or views.
    return new f_2(this, _shadowTablesMap, _viewTables, "sticker_pack","sticker");
  }

  @Override
  public StickerPackDao getStickerPackDao() {
    // Double-checked lazy creation: the volatile field lets the fast path skip locking, and the
    // second check under the lock stops two threads from each building a DAO.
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
    if (_stickerDao != null) {
      return _stickerDao;
    } else {
      // Same pattern as the sticker pack DAO; both lock on this instance.
      synchronized(this) {
        if(_stickerDao == null) {
          _stickerDao = new StickerDaoImpl(this);
        }
        return _stickerDao;
      }
    }
  }
}
