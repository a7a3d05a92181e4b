/*
 * Empty interface implemented by DefaultStickerMapper; StickerPackRepository requires one.
 */
package app.di.data;

public interface StickerMapper {
}
