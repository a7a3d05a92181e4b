package app.di.data;

import app.sticker.dao.StickerPackDaoImpl;
import sticker.model.StickerPack;
import sticker.core.contract.StickerPackSource;
import app.sticker.download.StickerSync.StickerInfo;
import sticker.core.contract.StoragePathProvider;

import com.pribetix.sticker.android.platform.database.AppDatabase;

import java.util.List;

public final class StickerPackRepository implements StickerPackSource {
    public final AppDatabase database;
    public final StickerMapper mapper;
    public final StoragePathProvider pathProvider;

    /**
     * A null fileStorage is reported under the name "fileManager".
     */
    public StickerPackRepository(AppDatabase appDatabase, StickerMapper stickerMapper, StoragePathProvider fileStorage) {
        if (appDatabase == null) {
            h.n.c.h_2.a("database");
            throw null;
        } else if (stickerMapper == null) {
            h.n.c.h_2.a("stickerMapper");
            throw null;
        } else if (fileStorage != null) {
            this.database = appDatabase;
            this.mapper = stickerMapper;
            this.pathProvider = fileStorage;
        } else {
            h.n.c.h_2.a("fileManager");
            throw null;
        }
    }

    /**
     * The cast means a FileStorage other than StoragePathBuilder fails with ClassCastException.
     * The icon path becomes <root>/<pack id>/<iconPath>.
     */
    public static final StickerInfo mapToStickerPack(StickerPackRepository stickerPackRepository, StickerPack stickerPack) {
        StoragePathProvider fileStorage = stickerPackRepository.pathProvider;
        String iconPath = ((StoragePathBuilder) fileStorage).buildPath(stickerPack.id, stickerPack.iconPath);
        if (iconPath != null) {
            return new StickerInfo(stickerPack.id, stickerPack.name, stickerPack.publisher, stickerPack.version, stickerPack.avoidCache, iconPath);
        }
        h.n.c.h_2.a("iconPath");
        throw null;
    }

    /**
     * Emits one list of StickerInfo built from the single pack list the DAO emits, one entry per
     * pack.
     */
    public f.a.h_2<List<StickerInfo>> getStickerPacks() {
        f.a.h_2 packs = ((StickerPackDaoImpl) this.database.getStickerPackDao()).getAllStickerPacks();
        final class MapToStickerInfo extends h.n.c.i_2 implements h.n.b.b_2 {
            @Override
            public Object a(Object item) {
                StickerPack stickerPack = (StickerPack) item;
                // A null pack in the list ends in throw null rather than being skipped.
                if (stickerPack == null) {
                    h.n.c.h_2.a("it");
                    throw null;
                }
                // Passes the outer repository explicitly because mapToStickerPack is static.
                return StickerPackRepository.mapToStickerPack(StickerPackRepository.this, stickerPack);
            }

            public MapToStickerInfo() {
                super(1);
            }
        }
        MapToStickerInfo toStickerInfo = new MapToStickerInfo();
        // Emit each pack of the list on its own, map it and collect the results into a list again.
        f.a.f_2 observable;
        if (packs instanceof f.a.p.c.a_2) {
            f.a.p.e.c.e_2 fused = (f.a.p.e.c.e_2) packs;
            observable = new f.a.p.e.c.d_2<>(fused.a, fused.b);
        } else {
            observable = new f.a.p.e.d.j_2<>(packs);
        }
        ListIdentityFunction flatten = ListIdentityFunction.INSTANCE;
        f.a.p.b.b_2.a(flatten, "mapper is null");
        f.a.p.e.c.b_2 flattened = new f.a.p.e.c.b_2<>(observable, flatten);
        LambdaFunction mapFunction = new LambdaFunction<>(toStickerInfo);
        f.a.p.b.b_2.a(mapFunction, "mapper is null");
        f.a.p.e.c.c_2 mapped = new f.a.p.e.c.c_2<>(flattened, mapFunction);
        f.a.p.e.c.e_2 stickerPacks = new f.a.p.e.c.e_2<>(mapped, 16);
        h.n.c.h_2.a(stickerPacks, "toObservable()\n         \u2026) }\n            .toList()");
        return stickerPacks;
    }
}
