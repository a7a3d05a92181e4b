package app.di.component;

import com.pribetix.sticker.android.ui.MyStickerActivity;

/**
 * Injector for MyStickerActivity; members are supplied through the generic parent type.
 */
public interface MyStickerActivityComponent extends d.b.a_2<MyStickerActivity> {

  /**
   * Builder that creates the MyStickerActivity injector, with no extra setup.
   */
  interface Builder extends d.b.a_2.a_3<MyStickerActivity> {
  }
}
