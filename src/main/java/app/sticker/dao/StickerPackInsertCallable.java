package app.sticker.dao;

import java.util.concurrent.Callable;

import sticker.model.StickerPack;
import b.s.c_2;
import b.u.a.f.f_2;

/**
 * Inserts or replaces one pack inside its own transaction.
 */
public class StickerPackInsertCallable implements Callable {

    public final StickerPackDaoImpl dao;
    public final StickerPack stickerPack;

    public StickerPackInsertCallable(StickerPackDaoImpl dao, StickerPack stickerPack) {
        this.dao = dao;
        this.stickerPack = stickerPack;
    }

    @Override
    public Object call() {
        // The transaction opens before the statement is taken, so a failed bind or execute rolls
        // it back.
        dao.database.beginTransaction();
        try {
            c_2<StickerPack> adapter = dao.insertionAdapterOfStickerPack;
            f_2 stmt = adapter.a();
            try {
                adapter.a(stmt, stickerPack);
                stmt.a();
            } catch (Throwable e) {
                adapter.a(stmt);
                throw e;
            }
            // On success the shared statement is unlocked here instead of being released above
            if (stmt == adapter.c) {
                adapter.a.set(false);
            }
            // Marks success; without this the end call below rolls the insert back.
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
