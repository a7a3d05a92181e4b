/*
 * Asks an installed app's whitelist-check content provider whether the sticker pack with the given
 * identifier has been added there, and reports the answer as a boolean.
 */
package app.sticker.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppAvailabilityKt {
  public static final boolean isWhitelisted(Context context, String identifier, String packageName) {
    PackageManager packageManager = context.getPackageManager();
    Intrinsics.checkExpressionValueIsNotNull(packageManager, "packageManager");
    if (packageName == null) {
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      throw null;
    }
    boolean enabled = false;

    // getApplicationInfo throws NameNotFoundException for a package that isn't installed, which is
    // treated the same as a disabled app.
    try {
      android.content.pm.ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
      enabled = info.enabled;
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      // app not found
      enabled = false;
    }
    // A missing or disabled app makes the method return true without querying anything.
    if (!enabled) {
      return true;
    }

    boolean whitelisted = false;
    // The provider authority is the package name plus a fixed suffix.
    String provider = packageName + ".provider.sticker_whitelist_check";
    // With no such provider the result stays false.
    if (packageManager.resolveContentProvider(provider, PackageManager.GET_META_DATA) != null) {
      Uri uri = new Uri.Builder().scheme("content").authority(provider)
          .appendPath("is_whitelisted")
          .appendQueryParameter("authority", "com.pribetix.sticker.android.stickercontentprovider")
          .appendQueryParameter("identifier", identifier)
          .build();

      Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
      // Defaults to 0, so an empty or null cursor does not count as whitelisted.
      int result = 0;
      if (cursor != null && cursor.moveToFirst()) {
        result = cursor.getInt(cursor.getColumnIndexOrThrow("result"));
      }

      if (cursor != null) {
        cursor.close();
      }

      // Only a result of exactly 1 counts; for example, 0 or 2 both give false.
      whitelisted = result == 1;
    }
    return whitelisted;
  }
}
