package app.di.component;

import com.pribetix.sticker.android.ui.MainActivity;

/**
 * Injector for MainActivity; members are supplied through the generic parent type.
 */
public interface MainActivityComponent extends d.b.a_2<MainActivity> {

  /**
   * Builder that creates the MainActivity injector, with no extra setup.
   */
  interface Builder extends d.b.a_2.a_3<MainActivity> {
  }
}
