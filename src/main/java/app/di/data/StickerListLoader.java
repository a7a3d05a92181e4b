/*
 * Callable that, when called, makes a Completable which inserts the held sticker list through the
 * repository database's sticker DAO. StickerPackInserter wraps it in CompletableDefer, so the DAO
 * lookup and the insert are built only when that step is subscribed.
 */
package app.di.data;

import app.sticker.dao.StickerDao;
import app.sticker.dao.StickerDaoImpl;
import app.sticker.dao.StickerInsertCallable;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;

public final class StickerListLoader<V> implements Callable {
    public final StickerPackRepository repository;
    public final List stickers;

    public StickerListLoader(StickerPackRepository stickerPackRepository, List list) {
        this.repository = stickerPackRepository;
        this.stickers = list;
    }

    @Override
    public Object call() {
        StickerDao stickerDao = this.repository.database.getStickerDao();
        StickerDaoImpl stickerDaoImpl = (StickerDaoImpl) stickerDao;
        return Completable.fromCallable(new StickerInsertCallable(stickerDaoImpl, stickers));
    }
}
