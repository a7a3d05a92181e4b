/*
 * Reads stored sticker packs from the app database and exposes them as StickerInfo values carrying
 * full icon paths. The constructor requires a database, a mapper and a path provider.
 * getStickerPacks loads all packs as one list, emits each pack separately, maps it through
 * mapToStickerInfo and gathers the results into a list again. Path building casts the provider to
 * StoragePathBuilder, so any other StoragePathProvider throws ClassCastException there.
 * StickerPackInserter, StickerListLoader and StickerPackMapFunction read the database and
 * pathProvider fields directly.
 */
package app.di.data;

import app.sticker.dao.StickerPackDaoImpl;
import sticker.model.StickerPack;
import sticker.core.contract.StickerPackSource;
import app.sticker.download.StickerSync.StickerInfo;
import sticker.core.contract.StoragePathProvider;

import com.pribetix.sticker.android.platform.database.AppDatabase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableFlattenIterable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableToListSingle;
import io.reactivex.internal.operators.single.SingleToObservable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerPackRepository implements StickerPackSource {
    public final AppDatabase database;
    public final StickerMapper mapper;
    public final StoragePathProvider pathProvider;

    /**
     * The arguments are checked in order, database then mapper then path provider; the first null
     * throws with its Kotlin parameter name, such as "fileManager" for the last.
     */
    public StickerPackRepository(AppDatabase appDatabase, StickerMapper stickerMapper, StoragePathProvider fileStorage) {
        if (appDatabase == null) {
            Intrinsics.checkNotNullParameter(appDatabase, "database");
            throw null;
        } else if (stickerMapper == null) {
            Intrinsics.checkNotNullParameter(stickerMapper, "stickerMapper");
            throw null;
        } else if (fileStorage != null) {
            this.database = appDatabase;
            this.mapper = stickerMapper;
            this.pathProvider = fileStorage;
        } else {
            Intrinsics.checkNotNullParameter(fileStorage, "fileManager");
            throw null;
        }
    }

    /**
     * Static with the repository passed in, so StickerPackMapFunction and the local lambda below
     * can both call it.
     */
    public static final StickerInfo mapToStickerInfo(StickerPackRepository stickerPackRepository, StickerPack stickerPack) {
        StoragePathProvider fileStorage = stickerPackRepository.pathProvider;
        // For example a root of "/files", id "p1" and icon path "tray.png" give
        // "/files/p1/tray.png".
        String iconPath = ((StoragePathBuilder) fileStorage).buildPath(stickerPack.id, stickerPack.iconPath);
        if (iconPath != null) {
            // Every field is copied from the entity, except the icon path, which is replaced by
            // the full path built above.
            return new StickerInfo(stickerPack.id, stickerPack.name, stickerPack.publisher, stickerPack.version, stickerPack.avoidCache, iconPath);
        }
        Intrinsics.checkNotNullParameter(iconPath, "iconPath");
        throw null;
    }

    public Single<List<StickerInfo>> getStickerPacks() {
        Single packs = ((StickerPackDaoImpl) this.database.getStickerPackDao()).getAllStickerPacks();
        final class MapToStickerInfo extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                StickerPack stickerPack = (StickerPack) item;
                if (stickerPack == null) {
                    Intrinsics.checkNotNullParameter(stickerPack, "it");
                    throw null;
                }
                // Passes the outer repository explicitly because mapToStickerInfo is static.
                return StickerPackRepository.mapToStickerInfo(StickerPackRepository.this, stickerPack);
            }

            public MapToStickerInfo() {
                super(1);
            }
        }
        MapToStickerInfo toStickerInfo = new MapToStickerInfo();
        // Emit each pack of the list on its own, map it and collect the results into a list again.
        Observable observable;
        // A Single that supports fusion gives its Observable form directly, otherwise it is
        // wrapped; either way the one list is emitted and then completion follows.
        if (packs instanceof FuseToObservable) {
            observable = ((FuseToObservable) packs).fuseToObservable();
        } else {
            observable = new SingleToObservable<>(packs);
        }
        ListIdentityFunction flatten = ListIdentityFunction.INSTANCE;
        ObjectHelper.requireNonNull(flatten, "mapper is null");
        // Since the identity mapper returns the list itself, each pack is emitted on its own in
        // list order, and an empty list emits nothing.
        ObservableFlattenIterable flattened = new ObservableFlattenIterable<>(observable, flatten);
        LambdaFunction mapFunction = new LambdaFunction<>(toStickerInfo);
        ObjectHelper.requireNonNull(mapFunction, "mapper is null");
        ObservableMap mapped = new ObservableMap<>(flattened, mapFunction);
        // The 16 is only the starting capacity of the collecting list. Order is kept, an empty
        // pack list yields an empty list, and a DAO error becomes the Single's error.
        ObservableToListSingle stickerPacks = new ObservableToListSingle<>(mapped, 16);
        Intrinsics.checkExpressionValueIsNotNull(stickerPacks, "toObservable()\n         \u2026) }\n            .toList()");
        return stickerPacks;
    }
}
