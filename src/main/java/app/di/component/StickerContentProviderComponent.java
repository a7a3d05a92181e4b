package app.di.component;

import com.pribetix.sticker.android.platform.StickerContentProvider;

/**
 * Injector for the content provider, built from the generic parent type.
 */
public interface StickerContentProviderComponent extends d.b.a_2<StickerContentProvider> {

  /**
   * Builder for the provider's injector, with no extra setup.
   */
  interface Builder extends d.b.a_2.a_3<StickerContentProvider> {
  }
}
