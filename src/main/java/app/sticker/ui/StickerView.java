package app.sticker.ui;

import app.sticker.download.StickerSync;

/**
 * What the presenter's handlers show: the end of loading, then the outcome of a download.
 */
public interface StickerView {
  void hideLoading();

  void showEmpty();

  /**
   * packageName is the one WhatsApp app the pack is sent to.
   */
  void showSingleSticker(StickerSync.StickerInfo stickerInfo, String packageName);

  void showStickerPack(StickerSync.StickerInfo stickerInfo);

  void showFailure(String message);

  void showUnknownError();
}
