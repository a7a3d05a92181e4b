package app.sticker.ui;

import app.sticker.download.StickerListProvider;
import app.sticker.download.StickerSync;

import c.c.a.a.c.n.o;

import h.k;
import h.n.b.b_2;
import h.n.c.g_2;
import h.n.c.h_2;
import h.n.c.m;
import h.p.d_2;

import java.util.List;

/**
 * Function-object adapter that forwards one StickerInfo to the presenter; the success view depends
 * on how many sticker ids the provider reports.
 */
public final class SuccessHandler extends g_2 implements b_2 {
  @Override
public Object a(Object value) {
    StickerSync.StickerInfo p1 = (StickerSync.StickerInfo) value;
    if (p1 != null) {
      StickerPresenter stickerPresenter = (StickerPresenter) this.e;
      StickerView view = stickerPresenter.view;
      if (view != null) {
        view.hideLoading();
      }
      List<String> stickerIds =
          ((StickerListProvider) stickerPresenter.whatsAppAvailabilityUseCase).getStickerIds();
      // Zero ids shows the empty state, one shows that sticker, two shows the pack; any other
      // count leaves the view as it is after loading is hidden.
      if (stickerIds.isEmpty()) {
        view = stickerPresenter.view;
        if (view != null) {
          view.showEmpty();
        }
      } else if (stickerIds.size() == 1) {
        view = stickerPresenter.view;
        if (view != null) {
          view.showSingleSticker(p1, o.a(stickerIds));
        }
      } else if (stickerIds.size() == 2) {
        view = stickerPresenter.view;
        if (view != null) {
          view.showStickerPack(p1);
        }
      }
      return k.a;
    } else {
      // A null StickerInfo throws before the view is touched, so loading stays visible.
      h_2.a("p1");
      throw null;
    }
  }

  public SuccessHandler(StickerPresenter stickerPresenter) {
    super(1, stickerPresenter);
  }

  @Override
  public final String c() {
    return "handleSuccess";
  }

  @Override
  public final d_2 d() {
    return m.a(StickerPresenter.class);
  }

  @Override
  public final String e() {
    return "handleSuccess(Lcom/pribetix/sticker/android/domain/StickerUseCase$StickerInfo;)V";
  }
}
