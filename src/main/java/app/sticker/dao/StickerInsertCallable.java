package app.sticker.dao;

import java.util.List;
import java.util.concurrent.Callable;

import sticker.model.Sticker;

/**
 * Inserts a list of stickers in one transaction; an empty list commits with no rows written.
 */
public class StickerInsertCallable implements Callable {

    public final StickerDaoImpl dao;
    public final List<Sticker> stickers;

    public StickerInsertCallable(StickerDaoImpl dao, List<Sticker> stickers) {
        this.dao = dao;
        this.stickers = stickers;
    }

    @Override
    public Object call() {
        // Opens the transaction before the statement is taken, so a failure at any point rolls
        // back every row.
        dao.database.beginTransaction();
        try {
            // Binds and executes the shared insert statement once per sticker; the statement is
            // handed back to the adapter whether or not an insert threw.
            dao.insertionAdapterOfSticker.insert(stickers);
            // Marks success; without this the end call below discards all rows.
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
        }
    }
}
