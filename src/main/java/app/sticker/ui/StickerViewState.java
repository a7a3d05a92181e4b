/*
 * Plain holder pairing an availability flag with a view reference.
 */
package app.sticker.ui;

public final class StickerViewState {
  public boolean isAvailable;
  public StickerView view;
}
