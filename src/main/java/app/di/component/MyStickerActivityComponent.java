/*
 * Injector interface with a nested Builder factory type; neither adds any methods of its own.
 */
package app.di.component;

import com.pribetix.sticker.android.ui.MyStickerActivity;

import dagger.android.AndroidInjector;

public interface MyStickerActivityComponent extends AndroidInjector {

  interface Builder extends AndroidInjector.Factory {
  }
}
