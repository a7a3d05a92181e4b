/*
 * Holds the application instance for injection; the constructor rejects null, so the public field
 * is set on every instance that gets built.
 */
package app.di.component;

import com.pribetix.sticker.android.VidioStickerApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationModule {

  public final VidioStickerApplication application;

  public ApplicationModule(VidioStickerApplication application) {
    if (application == null) {
      Intrinsics.checkNotNullParameter(application, "application");
      throw null;
    }
    this.application = application;
  }
}
