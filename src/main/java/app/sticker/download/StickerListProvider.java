/*
 * Wraps an installed-package lookup and returns the enabled packages through it. The constructor
 * rejects a null gateway, so the only failure left in getWhatsAppPackages is the cast noted there.
 */
package app.sticker.download;

import app.di.data.WhatsAppInstalledChecker;
import sticker.core.contract.InstalledPackageLookup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StickerListProvider implements StickerDownloadCallback {

  public final InstalledPackageLookup gateway;

  public StickerListProvider(InstalledPackageLookup gateway) {
    if (gateway == null) {
      Intrinsics.checkNotNullParameter(gateway, "gateway");
      throw null;
    }
    this.gateway = gateway;
  }

  public List<String> getWhatsAppPackages() {
    // Assumes the gateway is a WhatsAppInstalledChecker; any other implementation fails this cast.
    return ((WhatsAppInstalledChecker) gateway).getEnabledPackages();
  }
}
