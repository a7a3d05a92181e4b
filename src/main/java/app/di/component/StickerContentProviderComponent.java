/*
 * Injector interface with a nested Builder factory type; neither adds any methods of its own.
 */
package app.di.component;

import com.pribetix.sticker.android.platform.StickerContentProvider;

import dagger.android.AndroidInjector;

public interface StickerContentProviderComponent extends AndroidInjector {

  interface Builder extends AndroidInjector.Factory {
  }
}
