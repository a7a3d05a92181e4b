/*
 * Starts a DownloadManager download of url when an RxJava Single is subscribed, saving it in the
 * app's external Downloads directory. The emitter, the guessed file name and the completion
 * receiver all go onto the shared DownloadTarget; nothing here signals the emitter itself.
 */
package download;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.URLUtil;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadEmitter<T> implements SingleOnSubscribe<String> {
    public final DownloadTarget state;

    public DownloadEmitter(DownloadTarget receiver, String url, String ue, String mt) {
        this.state = receiver;
        this.url = url;
        this.userAgent = ue;
        this.mimeType = mt;
    }

    public final String url;
    public final String userAgent;
    public final String mimeType;

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        if (emitter == null) {
            // A null emitter makes checkNotNullParameter throw at once, so the throw null after it
            // is never reached.
            Intrinsics.checkNotNullParameter(emitter, "it");
            throw null;
        } else {
            // The emitter is handed to the target and the completion receiver is registered
            // before the request is enqueued, so a fast completion broadcast is not missed.
            state.emitter = emitter;
            state.context.registerReceiver(state.receiver,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            DownloadTarget target = state;
            // The name is guessed from the URL path and mimeType alone, with no
            // Content-Disposition passed in; a URL ending in /cats.zip gives cats.zip.
            String fileName = URLUtil.guessFileName(url, null, mimeType);
            target.fileName = fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Copies WebView's cookies for this URL onto the request.
            request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
            request.addRequestHeader("User-Agent", userAgent);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            request.setDestinationInExternalFilesDir(target.context, Environment.DIRECTORY_DOWNLOADS, target.fileName);
            target.getDownloadManager().enqueue(request);
        }
    }
}
