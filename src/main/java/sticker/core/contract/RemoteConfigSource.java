/*
 * Empty interface implemented by RemoteConfigInitializer; it declares no methods itself.
 */
package sticker.core.contract;

public interface RemoteConfigSource {
}
