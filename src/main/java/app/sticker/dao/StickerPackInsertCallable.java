/*
 * Inserts one sticker pack, replacing any row with the same id, inside a transaction that commits
 * only if the insert returns without throwing.
 */
package app.sticker.dao;

import java.util.concurrent.Callable;

import sticker.model.StickerPack;

public class StickerPackInsertCallable implements Callable {

    public final StickerPackDaoImpl dao;
    public final StickerPack stickerPack;

    public StickerPackInsertCallable(StickerPackDaoImpl dao, StickerPack stickerPack) {
        this.dao = dao;
        this.stickerPack = stickerPack;
    }

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.insertionAdapterOfStickerPack.insert(stickerPack);
            // Without this mark, endTransaction rolls the insert back.
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
