/*
 * Holds the four collaborators of the sticker download chain and provides download as its entry
 * point. The constructor rejects a null for any of them, so the pipeline steps can read these
 * fields directly.
 */
package app.sticker.download;

import app.sticker.download.contract.DownloadManager;
import sticker.core.contract.DestinationTarget;
import sticker.core.contract.RemoteConfigSource;
import sticker.core.contract.StickerPackSource;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class StickerDependencies implements StickerSync {

  public final RemoteConfigSource remoteConfig;
  /**
   * StickerStoreFunction uses this as a StickerPackRepository to parse and insert packs.
   */
  public final StickerPackSource repository;
  /**
   * DownloadCallable uses this as a DownloadTarget to fetch the file.
   */
  public final DownloadManager downloadManager;
  /**
   * ZipExtractFunction uses this as an ExtractionDestination to get the folder to extract into and
   * to delete the zip.
   */
  public final DestinationTarget zipManager;

  public StickerDependencies(RemoteConfigSource remoteConfig, StickerPackSource repository, DownloadManager downloadManager,
      DestinationTarget zipManager) {
    if (remoteConfig == null) {
      Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
      throw null;
    }
    if (repository == null) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      throw null;
    }
    if (downloadManager == null) {
      Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
      throw null;
    }
    if (zipManager == null) {
      Intrinsics.checkNotNullParameter(zipManager, "zipManager");
      throw null;
    }
    this.remoteConfig = remoteConfig;
    this.repository = repository;
    this.downloadManager = downloadManager;
    this.zipManager = zipManager;
  }

  /**
   * Downloads the pack at stickerUrl, extracts and stores it; nothing runs until subscribed.
   */
  public Single<StickerInfo> download(String stickerUrl, String userAgent, String mimeType) {
    // Because of defer, each subscriber gets a new DownloadCallable and a new pipeline, so
    // resubscribing starts the whole download again.
    return Single.defer(new DownloadCallable<>(this, stickerUrl, userAgent, mimeType));
  }
}
