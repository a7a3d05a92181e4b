package app.sticker.download.contract;

/**
 * Declares no members; download.DownloadTarget implements it with getDownloadManager.
 */
public interface DownloadManager {
}
