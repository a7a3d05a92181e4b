package app.di.component;

import com.pribetix.sticker.android.VidioStickerApplication;

/**
 * Holds the single application instance handed out to the object graph.
 */
public final class ApplicationModule {

  public final VidioStickerApplication application;

  public ApplicationModule(VidioStickerApplication application) {
    // A null application fails here rather than later inside the graph.
    if (application == null) {
      h.n.c.h_2.a("application");
      throw null;
    }
    this.application = application;
  }
}
