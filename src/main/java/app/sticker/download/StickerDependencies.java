package app.sticker.download;

import app.sticker.download.contract.DestinationTarget;
import app.sticker.download.contract.DownloadManager;
import app.sticker.download.contract.RemoteConfig;
import app.sticker.download.contract.StickerRepository;

/**
 * Holds the four collaborators a sync needs; none may be null.
 */
public final class StickerDependencies implements StickerSync {

  public final RemoteConfig remoteConfig;
  public final StickerRepository repository;
  public final DownloadManager downloadManager;
  public final DestinationTarget zipManager;

  public StickerDependencies(RemoteConfig remoteConfig, StickerRepository repository, DownloadManager downloadManager,
      DestinationTarget zipManager) {
    // Each null argument fails on its own name before any field is set.
    if (remoteConfig == null) {
      h.n.c.h_2.a("remoteConfig");
      throw null;
    }
    if (repository == null) {
      h.n.c.h_2.a("repository");
      throw null;
    }
    if (downloadManager == null) {
      h.n.c.h_2.a("downloadManager");
      throw null;
    }
    if (zipManager == null) {
      h.n.c.h_2.a("zipManager");
      throw null;
    }
    this.remoteConfig = remoteConfig;
    this.repository = repository;
    this.downloadManager = downloadManager;
    this.zipManager = zipManager;
  }
}
