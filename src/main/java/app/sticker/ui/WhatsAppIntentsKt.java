/*
 * Builds and launches the intent that asks another app to enable a sticker pack, either through a
 * system chooser or aimed at one named package. Both paths launch for a result with request code
 * 200, so the activity's result handler sees the same code either way.
 */
package app.sticker.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppIntentsKt {
  public static final void addToWhatsApp(Activity activity, String identifier,
      String stickerPackName) {
    if (activity == null) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      throw null;
    } else if (identifier == null) {
      Intrinsics.checkNotNullParameter(identifier, "identifier");
      throw null;
    } else if (stickerPackName != null) {
      // The chooser lets the user pick among the apps that handle the action.
      activity.startActivityForResult(Intent.createChooser(createIntent(identifier, stickerPackName),
          "Add to whatsapp"), 200);
    } else {
      Intrinsics.checkNotNullParameter(stickerPackName, "stickerPackName");
      throw null;
    }
  }

  public static final void addToWhatsAppPackage(Activity activity, String identifier, String stickerPackName, String packageName) {
    if (activity == null) {
      Intrinsics.checkNotNullParameter(activity, "context");
      throw null;
    } else if (identifier == null) {
      Intrinsics.checkNotNullParameter(identifier, "identifier");
      throw null;
    } else if (stickerPackName == null) {
      Intrinsics.checkNotNullParameter(stickerPackName, "stickerPackName");
      throw null;
    } else if (packageName != null) {
      Intent intent = createIntent(identifier, stickerPackName);
      // setPackage limits delivery to that one package, so no chooser appears.
      intent.setPackage(packageName);
      // ActivityCompat is given null options here, so this behaves like the activity's own
      // startActivityForResult.
      ActivityCompat.startActivityForResult(activity, intent, 200, null);
    } else {
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      throw null;
    }
  }

  /**
   * The extras carry the pack identifier, the sticker content provider authority and the pack
   * name; createIntent sets no package and leaves that to its callers.
   */
  public static final Intent createIntent(String identifier, String stickerPackName) {
    Intent intent = new Intent();
    intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
    intent.putExtra("sticker_pack_id", identifier);
    intent.putExtra("sticker_pack_authority", "com.pribetix.sticker.android.stickercontentprovider");
    intent.putExtra("sticker_pack_name", stickerPackName);
    return intent;
  }
}
