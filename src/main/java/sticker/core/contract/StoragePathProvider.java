/*
 * Empty interface implemented by StoragePathBuilder; callers cast to StoragePathBuilder to build
 * paths.
 */
package sticker.core.contract;

public interface StoragePathProvider {
}
