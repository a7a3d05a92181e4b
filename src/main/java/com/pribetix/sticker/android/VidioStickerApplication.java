package com.pribetix.sticker.android;

import app.di.component.ApplicationModule;
import app.sticker.ApplicationComponent;
import app.sticker.ApplicationComponentImpl;

import d.b.b_2;

import h.n.c.h_2;

/**
 * Builds the dependency component in b(), which must run before onCreate injects this application.
 */
public final class VidioStickerApplication extends b_2 {
  public ApplicationComponent applicationComponent;

  @Override
  public void onCreate() {
    super.onCreate();
    // A null component here means b() has not run yet; it throws instead of skipping injection.
    ApplicationComponent applicationComponent2 = this.applicationComponent;
    if (applicationComponent2 != null) {
      ((ApplicationComponentImpl) applicationComponent2).inject(this);
    } else {
      h_2.b("applicationComponent");
      throw null;
    }
  }

  @Override
public d.b.a_2<? extends b_2> b() {
    ApplicationComponentImpl.Builder builder = ApplicationComponentImpl.builder();
    builder.applicationModule(new ApplicationModule(this));
    ApplicationComponent build = builder.build();
    h_2.a(build, "DaggerApplicationCompone\u2026is))\n            .build()");
    // Stored before it is returned, so the later injection in onCreate sees the same instance.
    this.applicationComponent = build;
    ApplicationComponent applicationComponent2 = this.applicationComponent;
    if (applicationComponent2 != null) {
      return applicationComponent2;
    }
    h_2.b("applicationComponent");
    throw null;
  }
}
