package sticker.defaults;

public final class StickerDefaults {
    /**
     * This is an anonymous subclass, so EMPTY has its own class. Its constructor arguments are
     * passed as written.
     */
    public static final b.s.n.a_2 EMPTY = new b.s.n.a_2(1, 2) {
    };
}
