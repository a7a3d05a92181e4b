package app.di.data;

import app.sticker.download.StickerSync;

public final class EmptyOnErrorFunction<T, R> implements f.a.o.c_2 {
    public static final EmptyOnErrorFunction INSTANCE = new EmptyOnErrorFunction<>();

    @Override
    public Object a(Object error) {
        if ((Throwable) error != null) {
            return f.a.h_2.a(StickerSync.StoreException.INSTANCE);
        }
        h.n.c.h_2.a("it");
        throw null;
    }
}
