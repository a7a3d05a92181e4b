/*
 * Empty interface implemented by WhatsAppInstalledChecker; it declares no methods itself.
 */
package sticker.core.contract;

public interface InstalledPackageLookup {
}
