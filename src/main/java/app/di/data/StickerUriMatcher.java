/*
 * Builds an Android UriMatcher for the sticker content provider authority. It registers two fixed
 * paths plus the metadata, sticker list and asset paths of every pack stored in the database.
 * Codes are 1 for metadata, 2 for metadata/<id>, 3 for stickers/<id>, 4 for a sticker file, 5 for
 * a pack icon and 6 for update_matcher. buildMatcher blocks the calling thread on the pack query
 * and runs one sticker query per pack. The matcher holds only the packs stored when it was built.
 */
package app.di.data;

import android.content.UriMatcher;

import app.sticker.dao.StickerDaoImpl;
import app.sticker.dao.StickerPackDaoImpl;
import sticker.model.Sticker;
import sticker.model.StickerPack;

import com.pribetix.sticker.android.platform.database.AppDatabase;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StickerUriMatcher {
    public final AppDatabase database;

    public StickerUriMatcher(AppDatabase appDatabase) {
        if (appDatabase != null) {
            this.database = appDatabase;
        } else {
            Intrinsics.checkNotNullParameter(appDatabase, "database");
            throw null;
        }
    }

    /**
     * Splits on "/" and keeps the last part; for example "p1/img/tray.png" gives "tray.png", a
     * path with no slash comes back whole, and a trailing slash gives an empty string.
     */
    public final String lastPathSegment(String path) {
        return CollectionsKt.last(StringsKt.split(path, new String[]{"/"}, false, 0));
    }

    public final UriMatcher buildMatcher() {
        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.pribetix.sticker.android.stickercontentprovider", "metadata", 1);
        uriMatcher.addURI("com.pribetix.sticker.android.stickercontentprovider", "update_matcher", 6);
        // blockingGet waits on the calling thread until the DAO Single delivers the full pack
        // list.
        List<StickerPack> packs = ((StickerPackDaoImpl) this.database.getStickerPackDao()).getAllStickerPacks().blockingGet();
        Intrinsics.checkExpressionValueIsNotNull(packs, "database.stickerPackDao(\u2026etAllPack().blockingGet()");
        for (StickerPack stickerPack : packs) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("metadata/");
            stringBuilder.append(stickerPack.id);
            uriMatcher.addURI("com.pribetix.sticker.android.stickercontentprovider", stringBuilder.toString(), 2);
            stringBuilder = new StringBuilder();
            stringBuilder.append("stickers/");
            stringBuilder.append(stickerPack.id);
            uriMatcher.addURI("com.pribetix.sticker.android.stickercontentprovider", stringBuilder.toString(), 3);
            stringBuilder = new StringBuilder();
            stringBuilder.append("stickers_asset/");
            stringBuilder.append(stickerPack.id);
            stringBuilder.append('/');
            // Only the icon's file name is used, so the asset path for an icon stored at
            // "x/y/tray.png" in pack "p1" is "stickers_asset/p1/tray.png".
            stringBuilder.append(lastPathSegment(stickerPack.iconPath));
            uriMatcher.addURI("com.pribetix.sticker.android.stickercontentprovider", stringBuilder.toString(), 5);
            // Each sticker of the pack gets its own asset path built from its file name, under
            // code 4.
            for (Sticker sticker : ((StickerDaoImpl) this.database.getStickerDao()).getStickersByPackId(stickerPack.id)) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("stickers_asset/");
                stringBuilder2.append(stickerPack.id);
                stringBuilder2.append('/');
                stringBuilder2.append(lastPathSegment(sticker.path));
                uriMatcher.addURI("com.pribetix.sticker.android.stickercontentprovider", stringBuilder2.toString(), 4);
            }
        }
        return uriMatcher;
    }
}
