/*
 * Reports which package names in the fixed WHATSAPP_PACKAGES list are both installed and enabled,
 * by asking PackageManager for each one's ApplicationInfo. Results keep the list order, so
 * "com.whatsapp.w4b" comes before "com.whatsapp". A lookup that throws, such as a package that is
 * not installed, simply leaves that name out.
 */
package app.di.data;

import android.content.pm.PackageManager;

import sticker.core.contract.InstalledPackageLookup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppInstalledChecker implements InstalledPackageLookup {
    public static final List<String> WHATSAPP_PACKAGES;
    public final PackageManager packageManager;

    static {
        String[] packages = {"com.whatsapp.w4b", "com.whatsapp"};
        // The array has two entries, so the asList branch is the one taken, giving a fixed-size
        // list.
        WHATSAPP_PACKAGES = packages.length > 0 ? ArraysKt.asList(packages) : CollectionsKt.emptyList();
    }

    public WhatsAppInstalledChecker(PackageManager packageManager) {
        if (packageManager != null) {
            this.packageManager = packageManager;
        } else {
            Intrinsics.checkNotNullParameter(packageManager, "packageManager");
            throw null;
        }
    }

    public List<String> getEnabledPackages() {
        List<String> enabledPackages = new ArrayList<>();
        Iterator<String> it = WHATSAPP_PACKAGES.iterator();
        while (it.hasNext()) {
            String packageName = it.next();
            try {
                // Flags 0 request basic info only; an installed but disabled package is excluded.
                if (this.packageManager.getApplicationInfo(packageName, 0).enabled) {
                    enabledPackages.add(packageName);
                }
            } catch (Exception ignored) {
                // Packages that cannot be looked up are skipped.
            }
        }
        // A new list on every call, empty when neither package qualifies.
        return enabledPackages;
    }
}
