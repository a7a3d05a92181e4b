/*
 * Drives the sticker screen. download subscribes to the sync source, and the success and failure
 * handlers, both bound to this presenter, push results to whatever view is set at that moment.
 * Subscriptions gather in one CompositeDisposable so that detach can end them all together.
 */
package app.sticker.ui;

import app.sticker.download.StickerDependencies;
import app.sticker.download.StickerDownloadCallback;
import app.sticker.download.StickerSync;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class StickerPresenter {
  public final CompositeDisposable disposables;
  public final StickerSync stickerUseCase;
  public final StickerDownloadCallback whatsAppAvailabilityUseCase;
  /**
   * Set from outside and may be null; both handlers check it before each use.
   */
  public StickerView view;

  public StickerPresenter(StickerSync stickerSync, StickerDownloadCallback stickerDownloadCallback) {
    if (stickerSync == null) {
      Intrinsics.checkNotNullParameter(stickerSync, "stickerUseCase");
      throw null;
    } else if (stickerDownloadCallback == null) {
      Intrinsics.checkNotNullParameter(stickerDownloadCallback, "whatsAppAvailabilityUseCase");
      throw null;
    } else {
      this.stickerUseCase = stickerSync;
      this.whatsAppAvailabilityUseCase = stickerDownloadCallback;
      this.disposables = new CompositeDisposable();
    }
  }

  /**
   * Starts a download; its outcome reaches the view through the success and failure handlers.
   */
  public final void download(String url, String userAgent, String mimeType) {
    // stickerUseCase must be a StickerDependencies at run time, or this cast throws
    // ClassCastException.
    disposables.add(((StickerDependencies) stickerUseCase).download(url, userAgent, mimeType)
        .subscribe(new CallbackConsumer(new SuccessHandler(this)), new CallbackConsumer(new FailureHandler(this))));
  }

  /**
   * Lets go of the view and ends the running downloads, once the screen goes.
   */
  public final void detach() {
    view = null;
    // clear, unlike dispose, leaves the container usable, so download can be called again after a
    // detach.
    disposables.clear();
  }

}
