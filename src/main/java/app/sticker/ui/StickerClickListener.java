/*
 * Click handler for one sticker row: it keeps the adapter and that row's pack, and on a tap passes
 * the pack to the adapter's onClick callback.
 */
package app.sticker.ui;

import android.view.View;

import app.sticker.download.StickerSync;

public final class StickerClickListener implements View.OnClickListener {
  public final StickerAdapter adapter;
  public final StickerSync.StickerInfo sticker;

  public StickerClickListener(StickerAdapter stickerAdapter, StickerSync.StickerInfo stickerInfo) {
    this.adapter = stickerAdapter;
    this.sticker = stickerInfo;
  }

  @Override
  public final void onClick(View view) {
    this.adapter.onClick.invoke(this.sticker);
  }
}
