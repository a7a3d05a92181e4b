/*
 * Declares no members; StickerDaoImpl implements it as its type.
 */
package app.sticker.dao;

public interface StickerDao {
}
