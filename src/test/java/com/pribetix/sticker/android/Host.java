/*
 * Test helpers that act as the system and as other apps for the tests in this package. storePack
 * writes a pack's files and inserts it through the app's own StickerPackInserter and repository.
 * dataJson and zip build the archive a download would bring. finishDownload completes the newest
 * request the shadow DownloadManager recorded, so a test must trigger a download before calling
 * it.
 */
package com.pribetix.sticker.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.di.AppComponentImpl;
import app.di.data.StickerPackInserter;
import app.di.data.StickerPackRepository;

import com.pribetix.sticker.android.platform.response.StickerPackResponse;
import com.pribetix.sticker.android.platform.response.StickerResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.Single;

/** What the tests do as Android and as the other apps: store packs, install WhatsApp, finish downloads. */
final class Host {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static StickerPackRepository repository() {
        // This asks the application's own component for a repository, so the tests read and write
        // through the same wiring the app uses.
        return (StickerPackRepository) ((AppComponentImpl) ((VidioStickerApplication) app()).applicationComponent).createRepository();
    }

    /** Stores a pack the way the app does, with its tray icon and one sticker under files/<id>. */
    static void storePack(String id, String name) throws Exception {
        File folder = new File(app().getFilesDir(), id);
        folder.mkdirs();
        Files.write(new File(folder, "tray.png").toPath(), ("tray of " + id).getBytes());
        Files.write(new File(folder, "1.webp").toPath(), ("sticker of " + id).getBytes());
        StickerPackResponse response = new StickerPackResponse();
        response.id = id;
        response.name = name;
        // Chained assignments give all four publisher and contact fields "p" and all three link
        // fields an empty string.
        response.publisher = response.publisherEmail = response.publisherWebsite = response.privacyPolicyWebsite = "p";
        response.licenseAgreementWebsite = response.playStoreLink = response.appStoreLink = "";
        response.version = "1";
        response.iconPath = "tray.png";
        StickerResponse sticker = new StickerResponse();
        sticker.fileName = "1.webp";
        response.stickers = Collections.singletonList(sticker);
        ((Single) new StickerPackInserter(repository()).apply(response)).blockingGet();
    }

    static void installWhatsApp(String... packageNames) {
        // Each name becomes its own enabled package, so passing two names gives two installed
        // WhatsApp apps.
        for (String packageName : packageNames) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            info.applicationInfo.enabled = true;
            shadowOf(app().getPackageManager()).installPackage(info);
        }
    }

    static String dataJson(String id, String name) {
        // A null name leaves out the name key entirely. For example, dataJson("pack1", null)
        // begins {"identifier":"pack1","publisher":"p",...}.
        return "{\"identifier\":\"" + id + "\"," + (name == null ? "" : "\"name\":\"" + name + "\",")
                + "\"publisher\":\"p\",\"tray_image_file\":\"tray.png\",\"image_data_version\":\"1\",\"avoid_cache\":false,"
                + "\"publisher_email\":\"\",\"publisher_website\":\"\",\"privacy_policy_website\":\"\",\"licence_agreement_website\":\"\","
                + "\"ios_app_store_link\":\"\",\"android_play_store_link\":\"\",\"stickers\":[{\"image_file\":\"1.webp\"}]}";
    }

    static byte[] zip(String dataJson) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Every archive holds data.json plus the tray.png and 1.webp it names, with short text
            // as their bytes.
            for (String[] entry : new String[][] {{"data.json", dataJson}, {"tray.png", "tray"}, {"1.webp", "sticker"}}) {
                zip.putNextEntry(new ZipEntry(entry[0]));
                zip.write(entry[1].getBytes());
            }
        }
        return bytes.toByteArray();
    }

    /** Android's DownloadManager ends the latest download: writes the file where asked, then broadcasts. */
    static void finishDownload(byte[] content, int status) throws IOException {
        DownloadManager downloadManager = app().getSystemService(DownloadManager.class);
        // The request count minus one is used as the id of the newest request. With three requests
        // made, id is 2.
        long id = shadowOf(downloadManager).getRequestCount() - 1;
        DownloadManager.Request request = shadowOf(downloadManager).getRequest(id);
        if (content != null) {
            // The bytes go to the destination the app set on the request. DownloadTarget later
            // rebuilds the path to this file from its folder and file name.
            Files.write(new File(shadowOf(request).getDestination().getPath()).toPath(), content);
        }
        shadowOf(request).setStatus(status);
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Idling the main looper delivers the broadcast and runs everything it triggers before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
