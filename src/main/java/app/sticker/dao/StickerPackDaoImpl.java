/*
 * Reads and writes rows of the sticker_pack table through Room, returning reads as RxJava sources.
 * The constructor builds an insertion adapter whose fourteen-column INSERT OR REPLACE statement is
 * bound from a StickerPack, and StickerPackInsertCallable runs it inside a transaction through the
 * public database and adapter fields. getAllStickerPacks and getStickerPackById acquire their
 * query and bind arguments when called, but only touch the database when subscribed. Each
 * subscription then runs the query, maps rows back into StickerPack objects column by column, and
 * closes the cursor. Both read paths decode the stored columns in the same way that bind encodes
 * them.
 */
package app.sticker.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import sticker.model.StickerPack;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerPackDaoImpl implements StickerPackDao {
    // Shared with StickerPackInsertCallable, which opens and commits the transaction around
    // inserts on this database.
    public final RoomDatabase database;

    // Holds one prepared insert statement and rebinds it for each StickerPack passed to insert.
    public final EntityInsertionAdapter<StickerPack> insertionAdapterOfStickerPack;

    public StickerPackDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfStickerPack = new EntityInsertionAdapter<StickerPack>(database) {
            @Override
            public String createQuery() {
                // Fourteen placeholders in column order; each index bound below must match its
                // column's position here, so index 11 is count and 14 is ios_app_store_link. OR
                // REPLACE makes a pack whose id is already stored replace that row.
                return "INSERT OR REPLACE INTO `sticker_pack` (`id`,`name`,`publisher`,`version`,`avoid_cache`,`icon_path`,`publisher_email`,`publisher_website`,`privacy_policy_website`,`licence_agreement_website`,`count`,`size`,`android_play_store_link`,`ios_app_store_link`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StickerPack value) {
                // Each string field binds NULL when null, because bindString rejects a null value.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.publisher == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.publisher);
                }
                if (value.version == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.version);
                }
                final int _tmp;
                // SQLite has no boolean type, so avoidCache is stored as 1 for true and 0 for
                // false.
                _tmp = value.getAvoidCache() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.iconPath == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.iconPath);
                }
                if (value.publisherEmail == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.publisherEmail);
                }
                if (value.publisherWebsite == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.publisherWebsite);
                }
                if (value.privacyPolicyWebsite == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.privacyPolicyWebsite);
                }
                // The field licenseAgreementWebsite is written to the column spelled
                // licence_agreement_website, and both read paths below look up that same spelling.
                if (value.licenseAgreementWebsite == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.licenseAgreementWebsite);
                }
                // count and size are primitives, so they are bound with no null case; the int
                // count widens to a long.
                stmt.bindLong(11, value.count);
                stmt.bindLong(12, value.size);
                if (value.playStoreLink == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.playStoreLink);
                }
                if (value.getAppStoreLink() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAppStoreLink());
                }
            }
        };
        // Statement for clearing the table; the instance is not kept
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sticker_pack";
            }
        };
    }

    // Builds a Single that, on each subscription, runs the query and emits every stored pack as a
    // list, empty when the table has no rows. The statement is acquired once here with no
    // arguments and shared by every subscription, so it can be run many times but is released only
    // once.
    public Single<List<StickerPack>> getAllStickerPacks() {
        final String _sql = "SELECT * FROM sticker_pack";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom.createSingle delivers the callable's result through onSuccess and turns a thrown
        // exception into onError.
        return RxRoom.createSingle(new Callable<List<StickerPack>>() {
            // The query is released only when the callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<StickerPack> call() {
                // The query runs on the thread that subscribes, so the caller's choice of
                // scheduler decides where the database is read.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Each column index is resolved once per run and throws if the column is
                    // missing, before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfAvoidCache = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid_cache");
                    final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
                    final int _cursorIndexOfPublisherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_email");
                    final int _cursorIndexOfPublisherWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_website");
                    final int _cursorIndexOfPrivacyPolicyWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy_website");
                    final int _cursorIndexOfLicenseAgreementWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "licence_agreement_website");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "android_play_store_link");
                    final int _cursorIndexOfAppStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_app_store_link");
                    // Sized from the row count, so adding every row needs no regrowth.
                    final List<StickerPack> _result = new ArrayList<StickerPack>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StickerPack _item;
                        final String _tmpId;
                        // getString returns null for a NULL column, so nullable text columns come
                        // back as null fields.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpPublisher;
                        _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
                        final String _tmpVersion;
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        final boolean _tmpAvoidCache;
                        final int _tmp;
                        // Any nonzero value reads as true, so a stored 2 gives avoidCache true;
                        // bind only ever writes 1 or 0.
                        _tmp = _cursor.getInt(_cursorIndexOfAvoidCache);
                        _tmpAvoidCache = _tmp != 0;
                        final String _tmpIconPath;
                        _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                        final String _tmpPublisherEmail;
                        _tmpPublisherEmail = _cursor.getString(_cursorIndexOfPublisherEmail);
                        final String _tmpPublisherWebsite;
                        _tmpPublisherWebsite = _cursor.getString(_cursorIndexOfPublisherWebsite);
                        final String _tmpPrivacyPolicyWebsite;
                        _tmpPrivacyPolicyWebsite = _cursor.getString(_cursorIndexOfPrivacyPolicyWebsite);
                        final String _tmpLicenseAgreementWebsite;
                        _tmpLicenseAgreementWebsite = _cursor.getString(_cursorIndexOfLicenseAgreementWebsite);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final String _tmpPlayStoreLink;
                        _tmpPlayStoreLink = _cursor.getString(_cursorIndexOfPlayStoreLink);
                        final String _tmpAppStoreLink;
                        _tmpAppStoreLink = _cursor.getString(_cursorIndexOfAppStoreLink);
                        // Arguments are passed in column order; the StickerPack constructor must
                        // take them in this same order for each value to land in the right field.
                        _item = new StickerPack(_tmpId, _tmpName, _tmpPublisher, _tmpVersion, _tmpAvoidCache, _tmpIconPath, _tmpPublisherEmail, _tmpPublisherWebsite, _tmpPrivacyPolicyWebsite, _tmpLicenseAgreementWebsite, _tmpCount, _tmpSize, _tmpPlayStoreLink, _tmpAppStoreLink);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a lookup or read throws, while
                    // the statement stays acquired for later subscriptions.
                    _cursor.close();
                }
            }
        });
    }

    // Builds a Maybe that looks up one pack by id when subscribed, emitting it if found and
    // completing empty otherwise. The id is bound now, at build time, so every subscription
    // queries the same id. A null id binds NULL, and id = NULL matches no row, so that Maybe
    // always completes empty.
    public Maybe<StickerPack> getStickerPackById(String id) {
        final String _sql = "SELECT * FROM sticker_pack WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Callable<StickerPack> _callable = new Callable<StickerPack>() {
            // The query is released only when the callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public StickerPack call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // These lookups run even when no row matches, so a missing column throws
                    // before the empty result is known.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfAvoidCache = CursorUtil.getColumnIndexOrThrow(_cursor, "avoid_cache");
                    final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
                    final int _cursorIndexOfPublisherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_email");
                    final int _cursorIndexOfPublisherWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_website");
                    final int _cursorIndexOfPrivacyPolicyWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy_website");
                    final int _cursorIndexOfLicenseAgreementWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "licence_agreement_website");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "android_play_store_link");
                    final int _cursorIndexOfAppStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_app_store_link");
                    final StickerPack _result;
                    // Only the first row is read; any further rows are ignored, and with no row
                    // the result is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpPublisher;
                        _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
                        final String _tmpVersion;
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        final boolean _tmpAvoidCache;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAvoidCache);
                        _tmpAvoidCache = _tmp != 0;
                        final String _tmpIconPath;
                        _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
                        final String _tmpPublisherEmail;
                        _tmpPublisherEmail = _cursor.getString(_cursorIndexOfPublisherEmail);
                        final String _tmpPublisherWebsite;
                        _tmpPublisherWebsite = _cursor.getString(_cursorIndexOfPublisherWebsite);
                        final String _tmpPrivacyPolicyWebsite;
                        _tmpPrivacyPolicyWebsite = _cursor.getString(_cursorIndexOfPrivacyPolicyWebsite);
                        final String _tmpLicenseAgreementWebsite;
                        _tmpLicenseAgreementWebsite = _cursor.getString(_cursorIndexOfLicenseAgreementWebsite);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final String _tmpPlayStoreLink;
                        _tmpPlayStoreLink = _cursor.getString(_cursorIndexOfPlayStoreLink);
                        final String _tmpAppStoreLink;
                        _tmpAppStoreLink = _cursor.getString(_cursorIndexOfAppStoreLink);
                        _result = new StickerPack(_tmpId, _tmpName, _tmpPublisher, _tmpVersion, _tmpAvoidCache, _tmpIconPath, _tmpPublisherEmail, _tmpPublisherWebsite, _tmpPrivacyPolicyWebsite, _tmpLicenseAgreementWebsite, _tmpCount, _tmpSize, _tmpPlayStoreLink, _tmpAppStoreLink);
                    } else {
                        // Returning null from the callable makes MaybeFromCallable complete
                        // without an item instead of signalling an error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        };
        // This check cannot fail, since _callable was just created; it repeats the null guard that
        // Maybe.fromCallable performs.
        ObjectHelper.requireNonNull(_callable, "callable is null");
        // Constructing MaybeFromCallable directly, rather than through Maybe.fromCallable,
        // bypasses the RxJavaPlugins assembly hook.
        return new MaybeFromCallable<>(_callable);
    }
}
