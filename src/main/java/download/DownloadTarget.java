/*
 * Carries what one download needs: the context, the target folder, the file name and the emitter.
 * Before the completion broadcast arrives, the caller must set fileName and emitter and register
 * receiver. onReceive then looks the download up by its id and settles the emitter once.
 */
package download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import app.sticker.download.StickerSync;

import java.io.File;

import io.reactivex.SingleEmitter;

/**
 * Where downloads land: DownloadEmitter enqueues into the downloads folder, and the receiver hands
 * the finished file's path, or a DownloadException, to the emitter.
 */
public final class DownloadTarget implements app.sticker.download.contract.DownloadManager {
    public final Context context;
    public final File downloadsFolder;
    public String fileName;
    public SingleEmitter<String> emitter;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            // Registered again for each download, so it listens for one completion only.
            context.unregisterReceiver(this);
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            Cursor cursor = getDownloadManager().query(new DownloadManager.Query().setFilterById(id));
            // Only a row whose status is STATUS_SUCCESSFUL counts. A missing row, or any other
            // status such as failed, leads to onError.
            boolean successful = cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            cursor.close();
            if (successful) {
                // The path is rebuilt from downloadsFolder and fileName rather than read from the
                // cursor, so fileName must match the file the request was told to write.
                emitter.onSuccess(new File(downloadsFolder, fileName).getAbsolutePath());
            } else {
                emitter.onError(StickerSync.DownloadException.INSTANCE);
            }
        }
    };

    public DownloadTarget(Context context, File downloadsFolder) {
        this.context = context;
        this.downloadsFolder = downloadsFolder;
    }

    public DownloadManager getDownloadManager() {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
