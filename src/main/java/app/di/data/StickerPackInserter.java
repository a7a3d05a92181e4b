/*
 * Rx mapper that turns a downloaded StickerPackResponse into a Single of StickerInfo. The Single
 * emits only after the pack row and then its sticker rows are written to the database. The icon
 * path is built by the repository's path provider, which is cast to StoragePathBuilder. The pack
 * insert runs first. The sticker insert is deferred through StickerListLoader, so it is created
 * only once the pack insert completes. A failure in either insert reaches the caller as the
 * Single's error instead of the StickerInfo.
 */
package app.di.data;

import app.sticker.dao.StickerPackDaoImpl;
import app.sticker.dao.StickerPackInsertCallable;
import sticker.model.StickerPack;
import app.sticker.download.StickerSync.StickerInfo;
import sticker.core.contract.StoragePathProvider;

import com.pribetix.sticker.android.platform.response.StickerPackResponse;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableDefer;
import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

public final class StickerPackInserter<T, R> implements Function {
    public final StickerPackRepository repository;

    public StickerPackInserter(StickerPackRepository stickerPackRepository) {
        this.repository = stickerPackRepository;
    }

    @Override
    public Object apply(Object value) {
        StickerPackResponse stickerPackResponse = (StickerPackResponse) value;
        if (stickerPackResponse != null) {
            StoragePathProvider pathProvider = this.repository.pathProvider;
            String id = stickerPackResponse.getId();
            String iconPath = stickerPackResponse.getIconPath();
            // The cast requires the provider to be a StoragePathBuilder; for example a root of
            // "/files", id "p1" and icon "tray.png" give "/files/p1/tray.png".
            StickerInfo stickerInfo = stickerPackResponse.toStickerInfo(((StoragePathBuilder) pathProvider).buildPath(id, iconPath));
            StickerPack stickerPackEntity = stickerPackResponse.toStickerPackEntity();
            List stickerEntities = stickerPackResponse.toStickerEntities();
            StickerPackRepository stickerPackRepository = this.repository;
            StickerPackDaoImpl stickerPackDao = (StickerPackDaoImpl) stickerPackRepository.database.getStickerPackDao();
            // Store the pack, then its stickers.
            Completable insertPack = Completable.fromCallable(new StickerPackInsertCallable(stickerPackDao, stickerPackEntity));
            StickerListLoader insertStickers = new StickerListLoader<>(stickerPackRepository, stickerEntities);
            ObjectHelper.requireNonNull(insertStickers, "completableSupplier");
            CompletableDefer deferredInsert = new CompletableDefer(insertStickers);
            ObjectHelper.requireNonNull(deferredInsert, "next is null");
            // The andThen ordering subscribes the sticker insert only after the pack insert
            // completes; if the pack insert fails, no stickers are inserted.
            CompletableAndThenCompletable insertAll = new CompletableAndThenCompletable(insertPack, deferredInsert);
            Intrinsics.checkExpressionValueIsNotNull(insertAll, "database.stickerPackDao(\u2026().insertAll(stickers) })");
            Single result = Single.just(stickerInfo);
            ObjectHelper.requireNonNull(result, "next is null");
            // SingleDelayWithCompletable subscribes to the inserts first and subscribes to the
            // just(stickerInfo) source only when they complete.
            return RxJavaPlugins.onAssembly(new SingleDelayWithCompletable(result, insertAll));
        }
        // A null response fails the Kotlin parameter check with the name "response".
        Intrinsics.checkNotNullParameter(stickerPackResponse, "response");
        throw null;
    }
}
