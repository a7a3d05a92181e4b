package app.di.component;

import c.c.a.a.c.n.o;

import com.pribetix.sticker.android.VidioStickerApplication;

public final class ApplicationModule_ProvideApplicationFactory
    implements d.c.b_2 {
  /**
   * The application is read from this module on every get, never stored here.
   */
  public final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    VidioStickerApplication application = module.application;
    // Fails fast if the module's application is somehow null.
    o.a(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }

}
