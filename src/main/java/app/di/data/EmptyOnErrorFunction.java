/*
 * Rx function that swaps any non-null error it receives for a Single failing with the shared
 * StickerSync.StoreException instance. A null argument fails the Kotlin null-parameter check
 * instead.
 */
package app.di.data;

import app.sticker.download.StickerSync;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyOnErrorFunction<T, R> implements Function {
    public static final EmptyOnErrorFunction INSTANCE = new EmptyOnErrorFunction<>();

    @Override
    public Object apply(Object error) {
        if (error != null) {
            return Single.error(StickerSync.StoreException.INSTANCE);
        }
        Intrinsics.checkNotNullParameter(error, "it");
        throw null;
    }
}
