/*
 * Drives the download flow through MainActivity. clickDownload fires the WebView's listener as a
 * page link would. Host.finishDownload acts as the system DownloadManager by writing the file,
 * setting a status and broadcasting completion. Each test then reads the intent the activity
 * started or the latest toast. Each test installs its own WhatsApp packages, because the outcome
 * depends on how many there are.
 */
package com.pribetix.sticker.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.webkit.WebView;

import com.pribetix.sticker.android.ui.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class DownloadFlowTest {
    /**
     * The activity is built with setup(), so onCreate has set the download listener before any
     * clickDownload.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** The page offers pack1.zip: the WebView's download listener fires. */
    private void clickDownload() {
        WebView webView = activity.findViewById(R.id.web_view);
        // Only the URL, user agent and mime type reach the presenter. The content disposition and
        // length given here are ignored.
        shadowOf(webView).getDownloadListener().onDownloadStart(
                "https://example.com/stickers/pack1.zip", "agent", "attachment", "application/zip", 100L);
    }

    @Test
    public void aDownloadedPackIsStoredAndHandedToTheOneWhatsApp() throws Exception {
        Host.installWhatsApp("com.whatsapp");
        clickDownload();
        // finishDownload ends the newest request, which is the one clickDownload just caused.
        Host.finishDownload(Host.zip(Host.dataJson("pack1", "Cats")), DownloadManager.STATUS_SUCCESSFUL);

        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals("pack1", intent.getStringExtra("sticker_pack_id"));
        assertEquals("Cats", intent.getStringExtra("sticker_pack_name"));
        // The pack is stored and unpacked: the repository lists it, 1.webp sits under files/pack1,
        // and no pack1.zip remains in the external Download folder.
        assertEquals("Cats", Host.repository().getStickerPacks().blockingGet().get(0).name);
        assertEquals(true, new File(Host.app().getFilesDir(), "pack1/1.webp").isFile());
        assertEquals(false, new File(Host.app().getExternalFilesDir("Download"), "pack1.zip").exists());
    }

    @Test
    public void twoWhatsAppsGetAChooserAndNoneAMessage() throws Exception {
        Host.installWhatsApp("com.whatsapp", "com.whatsapp.w4b");
        clickDownload();
        Host.finishDownload(Host.zip(Host.dataJson("pack1", "Cats")), DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // With both packages removed, the same download reaches showEmpty instead of starting an
        // intent.
        shadowOf(Host.app().getPackageManager()).removePackage("com.whatsapp");
        shadowOf(Host.app().getPackageManager()).removePackage("com.whatsapp.w4b");
        clickDownload();
        Host.finishDownload(Host.zip(Host.dataJson("pack1", "Cats")), DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failuresShowTheirMessage() throws Exception {
        Host.installWhatsApp("com.whatsapp");
        clickDownload();
        // Null content writes no file. STATUS_FAILED alone makes DownloadTarget emit
        // DownloadException, which the user sees as "Download Error".
        Host.finishDownload(null, DownloadManager.STATUS_FAILED);
        assertEquals("Download Error", ShadowToast.getTextOfLatestToast());

        clickDownload();
        // A successful download whose bytes are not a zip ends in showUnknownError.
        Host.finishDownload("not a zip".getBytes(), DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("Unknown error", ShadowToast.getTextOfLatestToast());

        clickDownload();
        // A null name drops the name key from data.json. Storing then fails with its own message,
        // and no intent is started.
        Host.finishDownload(Host.zip(Host.dataJson("pack1", null)), DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("Error while store sticker data", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
