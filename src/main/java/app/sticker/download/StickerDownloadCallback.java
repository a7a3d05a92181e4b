/*
 * Marker interface with no members; StickerListProvider implements it.
 */
package app.sticker.download;

public interface StickerDownloadCallback {
}
