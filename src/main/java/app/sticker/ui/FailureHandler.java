package app.sticker.ui;

import app.sticker.download.StickerSync;

import h.k;
import h.n.b.b_2;
import h.n.c.g_2;
import h.n.c.m;
import h.p.d_2;

/**
 * Function-object adapter that routes one Throwable to the presenter's failure view.
 */
public final class FailureHandler extends g_2 implements b_2 {
  @Override
public Object a(Object value) {
    Throwable p1 = (Throwable) value;
    StickerPresenter stickerPresenter = (StickerPresenter) this.e;
    StickerView view = stickerPresenter.view;
    if (view != null) {
      view.hideLoading();
    }
    // Only these two exception types reach the view; any other Throwable just hides loading and
    // shows nothing.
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
    return k.a;
  }

  public FailureHandler(StickerPresenter stickerPresenter) {
    super(1, stickerPresenter);
  }

  @Override
  public final String c() {
    return "handleFailure";
  }

  @Override
  public final d_2 d() {
    return m.a(StickerPresenter.class);
  }

  @Override
  public final String e() {
    return "handleFailure(Ljava/lang/Throwable;)V";
  }
}
