/*
 * Tests the stored-pack screen, reached through the main screen's menu item as a user would reach
 * it. Packs come from Host.storePack and WhatsApp packages from Host.installWhatsApp.
 * WhitelistCheck answers the whitelist query as if every pack were already added. The cases are: a
 * tap sends that pack to the one installed app, a pack the app already has yields a toast and no
 * intent, an empty store shows no rows, and screens opened in turn share one database.
 */
package com.pribetix.sticker.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.data.StickerPackRepository;

import com.pribetix.sticker.android.ui.MainActivity;
import com.pribetix.sticker.android.ui.MyStickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class MyStickerActivityTest {
    /** Opens My stickers the way a person does: the menu item of the main screen. */
    private MyStickerActivity openMyStickers() {
        // The main activity must be set up for its menu to exist. Clicking the item records the
        // intent that is then used to build MyStickerActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.my_stickers);
        return Robolectric.buildActivity(MyStickerActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void aTapAddsThatPackToTheInstalledWhatsApp() throws Exception {
        Host.storePack("pack1", "Cats");
        Host.storePack("pack2", "Dogs");
        Host.installWhatsApp("com.whatsapp");
        MyStickerActivity activity = openMyStickers();
        RecyclerView list = activity.findViewById(R.id.sticker_list);
        // Two stored packs give two rows, and the row at position 1 shows the second pack's name.
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("Dogs", ((TextView) second.itemView.findViewById(R.id.pack_name)).getText().toString());

        // The click reaches addToWhatsApp. The one installed package remains after filtering, so
        // the direct intent carries pack2.
        second.itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals("pack2", intent.getStringExtra("sticker_pack_id"));
    }

    @Test
    public void aPackWhatsAppAlreadyHasIsNotAddedAgain() throws Exception {
        Host.storePack("pack1", "Cats");
        Host.installWhatsApp("com.whatsapp");
        // The provider is registered under the authority and package that the whitelist check
        // queries for com.whatsapp.
        ProviderInfo check = new ProviderInfo();
        check.authority = "com.whatsapp.provider.sticker_whitelist_check";
        check.packageName = "com.whatsapp";
        check.name = WhitelistCheck.class.getName();
        shadowOf(Host.app().getPackageManager()).addOrUpdateProvider(check);
        // addOrUpdateProvider makes the provider resolvable, and setupContentProvider creates the
        // instance that answers the queries.
        Robolectric.setupContentProvider(WhitelistCheck.class, check.authority);
        MyStickerActivity activity = openMyStickers();

        ((RecyclerView) activity.findViewById(R.id.sticker_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The only app reports the pack as added, so the filtered list is empty and a toast is
        // shown instead of an intent.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("WhatsApp is missing or already has this pack", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noStoredPacksListsNothing() {
        assertEquals(0, ((RecyclerView) openMyStickers().findViewById(R.id.sticker_list)).getAdapter().getItemCount());
    }

    @Test
    public void reopenedScreensShareOneDatabase() {
        StickerPackRepository first = (StickerPackRepository) openMyStickers().stickerPackSource;
        // assertSame compares identity, so two separately opened screens must hold repositories
        // over the very same database object.
        assertSame(first.database, ((StickerPackRepository) openMyStickers().stickerPackSource).database);
    }

    /** WhatsApp's check: every pack asked about is already added. */
    public static class WhitelistCheck extends android.content.ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query returns one row with result 1, whatever the uri or selection.
            MatrixCursor cursor = new MatrixCursor(new String[] {"result"});
            cursor.addRow(new Object[] {1});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
