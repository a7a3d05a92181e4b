/*
 * Rx mapper from a stored StickerPack entity to StickerInfo, delegating to
 * StickerPackRepository.mapToStickerInfo with the held repository to build the icon path. A null
 * pack fails the Kotlin null-parameter check.
 */
package app.di.data;

import sticker.model.StickerPack;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class StickerPackMapFunction<T, R> implements Function<T, R> {
    public final StickerPackRepository repository;

    public StickerPackMapFunction(StickerPackRepository stickerPackRepository) {
        this.repository = stickerPackRepository;
    }

    @Override
    public Object apply(Object value) {
        StickerPack stickerPack = (StickerPack) value;
        if (stickerPack != null) {
            return StickerPackRepository.mapToStickerInfo(this.repository, stickerPack);
        }
        Intrinsics.checkNotNullParameter(stickerPack, "it");
        throw null;
    }
}
