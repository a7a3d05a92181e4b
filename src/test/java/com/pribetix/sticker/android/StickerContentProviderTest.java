package com.pribetix.sticker.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class StickerContentProviderTest {
    private static final String BASE = "content://com.pribetix.sticker.android.stickercontentprovider/";
    private final ContentResolver resolver = Host.app().getContentResolver();

    @Before
    public void storeTwoPacks() throws Exception {
        Host.storePack("pack1", "Cats");
        Host.storePack("pack2", "Dogs");
    }

    @Test
    public void whatsAppReadsThePacksAndTheirFiles() throws Exception {
        try (InputStream sticker = resolver.openInputStream(Uri.parse(BASE + "stickers_asset/pack2/1.webp"))) {
            // The bytes must equal what storePack wrote to files/pack2/1.webp, so the asset path
            // maps onto the app's files folder.
            assertArrayEquals("sticker of pack2".getBytes(), sticker.readAllBytes());
        }
        try (Cursor all = resolver.query(Uri.parse(BASE + "metadata"), null, null, null, null)) {
            // The metadata path gives one row per stored pack, so two here.
            assertEquals(2, all.getCount());
        }
        try (Cursor one = resolver.query(Uri.parse(BASE + "metadata/pack2"), null, null, null, null)) {
            one.moveToFirst();
            assertEquals("Dogs", one.getString(one.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals("tray.png", one.getString(one.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        try (Cursor stickers = resolver.query(Uri.parse(BASE + "stickers/pack1"), null, null, null, null)) {
            stickers.moveToFirst();
            assertEquals(1, stickers.getCount());
            // Column 0 holds the file name, and storePack gives each pack exactly one sticker.
            assertEquals("1.webp", stickers.getString(0));
        }
        assertEquals("image/png", resolver.getType(Uri.parse(BASE + "stickers_asset/pack1/tray.png")));
        assertEquals("image/webp", resolver.getType(Uri.parse(BASE + "stickers_asset/pack1/1.webp")));
        // The metadata listing reports a directory cursor type rather than a single-item type.
        assertEquals("vnd.android.cursor.dir/vnd.com.vidio.sticker.android.stickercontentprovider.metadata",
                resolver.getType(Uri.parse(BASE + "metadata")));
    }

    @Test
    public void unknownUrisAndWritesAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> resolver.query(Uri.parse(BASE + "unknown"), null, null, null, null));
        // pack3 was never stored, so a well-formed path with an unknown id is refused just like an
        // unknown path.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(Uri.parse(BASE + "metadata/pack3"), null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(Uri.parse(BASE + "stickers/pack3")));
        assertThrows(UnsupportedOperationException.class, () -> resolver.insert(Uri.parse(BASE + "metadata"), new ContentValues()));
        assertThrows(UnsupportedOperationException.class, () -> resolver.delete(Uri.parse(BASE + "metadata/pack1"), null, null));
    }
}
