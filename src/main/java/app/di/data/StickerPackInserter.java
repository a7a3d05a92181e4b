package app.di.data;

import app.sticker.dao.StickerPackDaoImpl;
import app.sticker.dao.StickerPackInsertCallable;
import sticker.model.StickerPack;
import app.sticker.download.StickerSync.StickerInfo;
import sticker.core.contract.StoragePathProvider;

import c.c.a.a.c.n.o;

import com.pribetix.sticker.android.platform.response.StickerPackResponse;

import java.util.List;

/**
 * Turns one server response into its StickerInfo and writes the pack and its stickers.
 */
public final class StickerPackInserter<T, R> implements f.a.o.c_2 {
    public final StickerPackRepository repository;

    public StickerPackInserter(StickerPackRepository stickerPackRepository) {
        this.repository = stickerPackRepository;
    }

    @Override
    public Object a(Object value) {
        StickerPackResponse stickerPackResponse = (StickerPackResponse) value;
        if (stickerPackResponse != null) {
            StoragePathProvider pathProvider = this.repository.pathProvider;
            String id = stickerPackResponse.getId();
            String iconPath = stickerPackResponse.getIconPath();
            // Both id and icon path must be non-null, or buildPath throws.
            StickerInfo stickerPack = stickerPackResponse.toStickerPack(((StoragePathBuilder) pathProvider).buildPath(id, iconPath));
            StickerPack stickerPackEntity = stickerPackResponse.toStickerPackEntity();
            // The entities are converted up front, before any insert runs.
            List stickerEntities = stickerPackResponse.toStickerEntities();
            StickerPackRepository stickerPackRepository = this.repository;
            StickerPackDaoImpl stickerPackDao = (StickerPackDaoImpl) stickerPackRepository.database.getStickerPackDao();
            // Store the pack, then its stickers.
            f.a.a_2 insertPack = f.a.a_2.a(new StickerPackInsertCallable(stickerPackDao, stickerPackEntity));
            // The loader is called only once the pack insert is reached, so sticker rows are not
            // written before their pack.
            StickerListLoader insertStickers = new StickerListLoader<>(stickerPackRepository, stickerEntities);
            f.a.p.b.b_2.a(insertStickers, "completableSupplier");
            f.a.p.e.a.b_2 deferredInsert = new f.a.p.e.a.b_2(insertStickers);
            f.a.p.b.b_2.a(deferredInsert, "next is null");
            f.a.p.e.a.a_2 insertAll = new f.a.p.e.a.a_2(insertPack, deferredInsert);
            h.n.c.h_2.a(insertAll, "database.stickerPackDao(\u2026().insertAll(stickers) })");
            // The returned StickerInfo is built before storage, from the response alone.
            f.a.h_2 result = f.a.h_2.a(stickerPack);
            f.a.p.b.b_2.a(result, "next is null");
            return o.a(new f.a.p.e.d.c_2(result, insertAll));
        }
        h.n.c.h_2.a("response");
        throw null;
    }
}
