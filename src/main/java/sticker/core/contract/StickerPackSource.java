/*
 * Empty interface implemented by StickerPackRepository; it declares no methods itself.
 */
package sticker.core.contract;

public interface StickerPackSource {
}
