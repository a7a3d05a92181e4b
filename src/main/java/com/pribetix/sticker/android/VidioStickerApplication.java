/*
 * Sets up dependency injection for the whole app. The component is built from an ApplicationModule
 * wrapping this application, kept in applicationComponent, and then used to inject this
 * application's own fields.
 */
package com.pribetix.sticker.android;

import app.di.component.ApplicationModule;
import app.di.AppComponentImpl;
import app.di.ApplicationInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the dependency component in applicationInjector(), which must run before onCreate
 * injects this application.
 */
public final class VidioStickerApplication extends DaggerApplication {
  /**
   * Stays null until applicationInjector runs; onCreate relies on it being set.
   */
  public ApplicationInjector applicationComponent;

  @Override
  public void onCreate() {
    // super.onCreate is where DaggerApplication asks for applicationInjector, so the field is set
    // only after this line.
    super.onCreate();
    // A null component here means applicationInjector() has not run yet; it throws instead of
    // skipping injection.
    ApplicationInjector applicationComponent2 = this.applicationComponent;
    if (applicationComponent2 != null) {
      ((AppComponentImpl) applicationComponent2).inject(this);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("applicationComponent");
      throw null;
    }
  }

  @Override
  public AndroidInjector<? extends DaggerApplication> applicationInjector() {
    AppComponentImpl.Builder builder = AppComponentImpl.builder();
    builder.setApplicationModule(new ApplicationModule(this));
    ApplicationInjector build = builder.build();
    Intrinsics.checkExpressionValueIsNotNull(build, "DaggerApplicationCompone\u2026is))\n            .build()");
    // Storing it before returning lets onCreate reuse this same component instead of building a
    // second one.
    this.applicationComponent = build;
    ApplicationInjector applicationComponent2 = this.applicationComponent;
    if (applicationComponent2 != null) {
      return applicationComponent2;
    }
    Intrinsics.throwUninitializedPropertyAccessException("applicationComponent");
    throw null;
  }
}
