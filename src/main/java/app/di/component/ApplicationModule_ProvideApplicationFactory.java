/*
 * Dagger factory that hands out the application stored in an ApplicationModule; each get call
 * reads the module's field again and fails with the given message if it is null, rather than
 * returning null.
 */
package app.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pribetix.sticker.android.VidioStickerApplication;

public final class ApplicationModule_ProvideApplicationFactory
    implements Factory {
  public final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    VidioStickerApplication application = module.application;
    Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }

}
