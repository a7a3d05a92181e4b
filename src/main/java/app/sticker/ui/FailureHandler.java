/*
 * Turns a download error into view updates for the bound StickerPresenter: loading is hidden
 * first, then the error type picks which error screen to show. The presenter is this reference's
 * receiver, so each call reads its current view, which may be null after detach.
 */
package app.sticker.ui;

import app.sticker.download.StickerSync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class FailureHandler extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object value) {
    Throwable p1 = (Throwable) value;
    StickerPresenter stickerPresenter = (StickerPresenter) this.receiver;
    StickerView view = stickerPresenter.view;
    if (view != null) {
      view.hideLoading();
    }
    // Only these two error types show a message; any other Throwable leaves the view with loading
    // hidden and nothing more.
    if (p1 instanceof StickerSync.UnknownException) {
      view = stickerPresenter.view;
      if (view != null) {
        view.showUnknownError();
      }
    } else if (p1 instanceof StickerSync.FailedFetchException) {
      view = stickerPresenter.view;
      if (view != null) {
        view.showFailure(((StickerSync.FailedFetchException) p1).msg);
      }
    }
    return Unit.INSTANCE;
  }

  public FailureHandler(StickerPresenter stickerPresenter) {
    super(1, stickerPresenter);
  }

  @Override
  public final String getName() {
    return "handleFailure";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(StickerPresenter.class);
  }

  @Override
  public final String getSignature() {
    return "handleFailure(Ljava/lang/Throwable;)V";
  }
}
