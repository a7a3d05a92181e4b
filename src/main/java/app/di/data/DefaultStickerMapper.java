/*
 * Empty class that implements StickerMapper and declares no members.
 */
package app.di.data;

public final class DefaultStickerMapper implements StickerMapper {
}
