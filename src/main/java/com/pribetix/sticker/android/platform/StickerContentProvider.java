/*
 * Serves sticker data read-only to other apps through Android's content provider interface: pack
 * metadata as cursors, the stickers of one pack as a cursor, and sticker image files as file
 * descriptors. The database and the file path helper are injected, and onCreate wraps the database
 * in a StickerUriMatcher. getType, query and openFile each rebuild the UriMatcher from it and
 * dispatch on the match code. Going by getType, codes 1 and 2 are pack metadata lists and single
 * items, 3 is a sticker list, and 4 and 5 are WebP and PNG images; insert, update and delete only
 * throw.
 */
package com.pribetix.sticker.android.platform;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import app.di.data.StickerUriMatcher;
import app.di.data.StoragePathBuilder;
import sticker.core.contract.StoragePathProvider;

import app.sticker.dao.StickerDao;
import app.sticker.dao.StickerDaoImpl;
import app.sticker.dao.StickerPackDao;
import app.sticker.dao.StickerPackDaoImpl;

import sticker.model.Sticker;
import sticker.model.StickerPack;

import com.pribetix.sticker.android.platform.database.AppDatabase;

import dagger.android.DaggerContentProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import io.reactivex.Maybe;
import io.reactivex.internal.observers.BlockingMultiObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class StickerContentProvider extends DaggerContentProvider {
  /**
   * Holds the property descriptor tied to notFoundDescriptor and is created once, when the class
   * loads.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Created on first read by NotFoundDescriptorProvider; if the initializer fails, the lazy stays
   * unset, so a later read runs it again.
   */
  public static final Lazy notFoundDescriptor;

  static {
    NotFoundDescriptorProvider notFoundDescriptorProvider = NotFoundDescriptorProvider.INSTANCE;
    notFoundDescriptor = LazyKt.lazy(notFoundDescriptorProvider);
  }


  /**
   * Injected when super.onCreate runs; onCreate and query throw if it is still unset.
   */
  public AppDatabase database;
  /**
   * Turns a pack identifier and a file name into a file path for openFile.
   */
  public StoragePathProvider fileManager;
  /**
   * Built in onCreate from the database and supplies the matcher used on each request; it is
   * assigned only there.
   */
  public StickerUriMatcher providerManager;
  /**
   * Replaced by the manager's matcher in getType, query and openFile.
   */
  public UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

  /**
   * The provider is read-only: any non-null uri throws UnsupportedOperationException, and a null
   * one fails the parameter check.
   */
  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    if (uri != null) {
      throw new UnsupportedOperationException("Not supported");
    }
    Intrinsics.checkNotNullParameter(uri, "uri");
    throw null;
  }

  @Override
  public String getType(Uri uri) {
    if (uri != null) {
      StickerUriMatcher manager = this.providerManager;
      if (manager != null) {
        // The matcher is rebuilt and stored on every call, so the shared field holds whatever the
        // latest request built.
        uriMatcher = manager.buildMatcher();
        switch (uriMatcher.match(uri)) {
          case 1:
            return "vnd.android.cursor.dir/vnd.com.vidio.sticker.android.stickercontentprovider.metadata";
          case 2:
            return "vnd.android.cursor.item/vnd.com.vidio.sticker.android.stickercontentprovider.metadata";
          case 3:
            return "vnd.android.cursor.dir/vnd.com.vidio.sticker.android.stickercontentprovider.stickers";
          case 4:
            return "image/webp";
          case 5:
            return "image/png";
          default:
            // Codes outside 1 to 5, including UriMatcher.NO_MATCH, throw here.
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("providerManager");
        throw null;
      }
    } else {
      Intrinsics.checkNotNullParameter(uri, "uri");
      throw null;
    }
  }

  @Override
  public Uri insert(Uri uri, ContentValues contentValues) {
    if (uri != null) {
      throw new UnsupportedOperationException("Not supported");
    }
    Intrinsics.checkNotNullParameter(uri, "uri");
    throw null;
  }

  @Override
  public boolean onCreate() {
    // DaggerContentProvider injects fields in super.onCreate, so database has to be set by the
    // next line.
    super.onCreate();
    AppDatabase appDatabase = this.database;
    if (appDatabase != null) {
      this.providerManager = new StickerUriMatcher(appDatabase);
      return true;
    }
    Intrinsics.throwUninitializedPropertyAccessException("database");
    throw null;
  }

  /**
   * mode only has to be non-null; the file is always opened read-only, whatever mode was asked
   * for.
   */
  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) {
    if (uri == null) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      throw null;
    } else if (mode != null) {
      uriMatcher = this.providerManager.buildMatcher();
      int match = this.uriMatcher.match(uri);
      // Only image codes 4 and 5 resolve to a file; every other code gets the lazy not-found
      // descriptor below.
      if ((match == 4) || match == 5) {
        List<String> pathSegments = uri.getPathSegments();
        // The path must have exactly three segments: for a path x/pack1/s1.webp, fileName is
        // s1.webp and identifier is pack1, and the first segment is never read.
        if (pathSegments.size() == 3) {
          String fileName = pathSegments.get(pathSegments.size() - 1);
          String identifier = pathSegments.get(pathSegments.size() - 2);
          // An empty identifier or file name is rejected with IllegalArgumentException before any
          // file is touched.
          if (TextUtils.isEmpty(identifier)) {
            throw new IllegalArgumentException("identifier is empty, uri: " + uri);
          } else if (!TextUtils.isEmpty(fileName)) {
            Intrinsics.checkExpressionValueIsNotNull(identifier, "identifier");
            Intrinsics.checkExpressionValueIsNotNull(fileName, "fileName");
            try {
              StoragePathProvider stickerFileManager = this.fileManager;
              if (stickerFileManager != null) {
                String stickerFile = ((StoragePathBuilder) stickerFileManager).buildPath(identifier, fileName);
                // Opens the resolved file read-only and hands its descriptor to the caller.
                return ParcelFileDescriptor.open(new File(stickerFile), ParcelFileDescriptor.MODE_READ_ONLY);
              }
              Intrinsics.throwUninitializedPropertyAccessException("fileManager");
              throw null;
            } catch (IOException exc) {
              Context context = Objects.requireNonNull(getContext());
              Intrinsics.checkExpressionValueIsNotNull(context, "Objects.requireNonNull<Context>(context)");
              Log.e(context.getPackageName(), "IOException when getting asset file, uri:" + uri, exc);
            }
          } else {
            throw new IllegalArgumentException("file name is empty, uri: " + uri);
          }
        } else {
          throw new IllegalArgumentException("path segments should be 3, uri is: " + uri);
        }
        return null;
      }
      // Reading the lazy value opens its fixed path on first use; if that open fails, the
      // exception reaches the caller of openFile.
      Lazy descriptorLazy = notFoundDescriptor;
      KProperty property = Companion.$$delegatedProperties[0];
      return (ParcelFileDescriptor) descriptorLazy.getValue();
    } else {
      Intrinsics.checkNotNullParameter(mode, "mode");
      throw null;
    }
  }

  /**
   * Dispatches on the match code: 1 returns every pack, 2 returns one pack, and 3 returns the
   * stickers of one pack; any other code throws IllegalArgumentException.
   */
  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    if (uri != null) {
      StickerUriMatcher manager = this.providerManager;
      if (manager != null) {
        uriMatcher = manager.buildMatcher();
        int match = uriMatcher.match(uri);
        MatrixCursor matrixCursor = null;
        if (match != 1) {
          if (match != 2) {
            if (match == 3) {
              // The last path segment is taken as the id of the pack whose stickers are listed.
              String lastPathSegment = uri.getLastPathSegment();
              // Each row carries a sticker's file name and its emoji text.
              MatrixCursor stickerCursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
              matrixCursor = stickerCursor;
              AppDatabase appDatabase = this.database;
              if (appDatabase != null) {
                StickerDao stickerDao = appDatabase.getStickerDao();
                if (lastPathSegment != null) {
                  List<Sticker> stickersByPackId = ((StickerDaoImpl) stickerDao).getStickersByPackId(lastPathSegment);
                  // Every row gets this same fixed emoji value; joining a one-element list returns
                  // that element unchanged.
                  String emoji = "'a";

                  for (Sticker sticker : stickersByPackId) {
                    // The file name is the text after the last slash of sticker.path: for
                    // a/b/c.webp it is c.webp, and a path with no slash is kept whole.
                    matrixCursor.addRow(
                        new String[]{CollectionsKt.last(StringsKt.split(sticker.path, new String[]{"/"}, false, 0)),
                                     TextUtils.join(",", CollectionsKt.listOf(emoji))});
                  }
                  Context context = Objects.requireNonNull(getContext());
                  Intrinsics.checkExpressionValueIsNotNull(context, "Objects.requireNonNull<Context>(context)");
                  // Registering the request uri lets observers of that uri be told to query again
                  // when it is notified.
                  matrixCursor.setNotificationUri(context.getContentResolver(), uri);
                } else {
                  // A uri with no path segments has no pack id, so this throws a
                  // NullPointerException.
                  Intrinsics.throwNpe();
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
              }
            } else {
              throw new IllegalArgumentException("Unknown URI: " + uri);
            }
          } else {
            // For code 2, the last segment names the single pack to return.
            String lastPathSegment = uri.getLastPathSegment();
            AppDatabase appDatabase = this.database;
            if (appDatabase != null) {
              StickerPackDao stickerPackDao = appDatabase.getStickerPackDao();
              if (lastPathSegment != null) {
                Maybe stickerPackById = ((StickerPackDaoImpl) stickerPackDao).getStickerPackById(lastPathSegment);
                // BlockingMultiObserver makes the Maybe synchronous: blockingGet waits on this
                // thread until the Maybe completes.
                BlockingMultiObserver observer = new BlockingMultiObserver();
                stickerPackById.subscribe(observer);
                // The pack is wrapped in a one-element list so that the same cursor builder serves
                // both metadata codes.
                return buildCursor(uri, CollectionsKt.listOf((StickerPack) observer.blockingGet()));
              }
              Intrinsics.throwNpe();
              throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
          }
        } else {
          AppDatabase appDatabase = this.database;
          if (appDatabase != null) {
            StickerPackDao stickerPackDao = appDatabase.getStickerPackDao();
            // blockingGet holds the calling thread until the DAO emits the full pack list.
            List<StickerPack> allPacks = ((StickerPackDaoImpl) stickerPackDao).getAllStickerPacks().blockingGet();
            Intrinsics.checkExpressionValueIsNotNull(allPacks, "database.stickerPackDao(\u2026etAllPack().blockingGet()");
            return buildCursor(uri, allPacks);
          }
          Intrinsics.throwUninitializedPropertyAccessException("database");
          throw null;
        }
        // Only code 3 reaches here, since codes 1 and 2 return earlier and all other codes throw.
        return matrixCursor;
      }
      Intrinsics.throwUninitializedPropertyAccessException("providerManager");
      throw null;
    }
    Intrinsics.checkNotNullParameter(uri, "uri");
    throw null;
  }

  /**
   * Read-only like insert and delete: updates always throw UnsupportedOperationException.
   */
  @Override
  public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
    if (uri != null) {
      throw new UnsupportedOperationException("Not supported");
    }
    Intrinsics.checkNotNullParameter(uri, "uri");
    throw null;
  }

  /**
   * Writes one row per pack, with values in the same order as the eleven column names; an empty
   * list gives a cursor with columns but no rows.
   */
  public final Cursor buildCursor(Uri uri, List<StickerPack> list) {
    MatrixCursor matrixCursor = new MatrixCursor(new String[]{"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers"});
    for (StickerPack stickerPack : list) {
      MatrixCursor.RowBuilder builder = matrixCursor.newRow();
      builder.add(stickerPack.id);
      builder.add(stickerPack.name);
      builder.add(stickerPack.publisher);
      // Only the icon's file name is published, meaning the text after its last slash, the same
      // way sticker rows are built in query.
      builder.add(CollectionsKt.last(StringsKt.split(stickerPack.iconPath, new String[]{"/"}, false, 0)));
      builder.add(stickerPack.playStoreLink);
      builder.add(stickerPack.publisherEmail);
      builder.add(stickerPack.publisherWebsite);
      builder.add(stickerPack.privacyPolicyWebsite);
      builder.add(stickerPack.licenseAgreementWebsite);
      builder.add(stickerPack.version);
      builder.add(Boolean.valueOf(stickerPack.avoidCache));
    }
    Context context = Objects.requireNonNull(getContext());
    Intrinsics.checkExpressionValueIsNotNull(context, "Objects.requireNonNull<Context>(context)");
    // Same notification registration as the sticker list in query.
    matrixCursor.setNotificationUri(context.getContentResolver(), uri);
    return matrixCursor;
  }

  /**
   * Function0 singleton that the lazy runs on each initialization attempt to open the fixed
   * not-found path.
   */
  public static final class NotFoundDescriptorProvider extends Lambda implements Function0 {
    public static final NotFoundDescriptorProvider INSTANCE = new NotFoundDescriptorProvider();

    public NotFoundDescriptorProvider() {
      super(0);
    }

    @Override
    public Object invoke() {
      try {
        return ParcelFileDescriptor.open(new File("File never exists"), ParcelFileDescriptor.MODE_READ_ONLY);
      } catch (Throwable thrown) {
        // sneakyThrow never returns; its RuntimeException return type only lets this line be
        // written as a throw, and the original exception object is what propagates.
        throw sneakyThrow(thrown);
      }
    }

    // Rethrows a checked exception without declaring it, since invoke() declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Holds a reflection descriptor for the lazily delegated FILE_NOT_FOUND property; openFile reads
   * entry 0 next to the lazy.
   */
  public static final class Companion {
    public static final KProperty[] $$delegatedProperties;

    static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "FILE_NOT_FOUND", "getFILE_NOT_FOUND()Landroid/os/ParcelFileDescriptor;");
      // Reflection.property1 registers the reference with Kotlin's reflection factory before it is
      // stored.
      Reflection.property1(property);
      properties[0] = property;
      $$delegatedProperties = properties;
    }

    public Companion() {
    }

    /**
     * Marker overload, called with null by the static Companion field; it only delegates to the
     * no-argument constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

}
