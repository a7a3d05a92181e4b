/*
 * Injector interface whose nested Builder is a factory type; neither declares methods of its own.
 */
package app.di.component;

import com.pribetix.sticker.android.ui.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivityComponent extends AndroidInjector {

  interface Builder extends AndroidInjector.Factory {
  }
}
