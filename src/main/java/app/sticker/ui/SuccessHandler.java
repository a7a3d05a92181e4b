package app.sticker.ui;

import app.sticker.download.StickerListProvider;
import app.sticker.download.StickerSync;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function-object adapter that forwards one StickerInfo to the presenter; the success view depends
 * on how many WhatsApp packages the provider reports.
 */
public final class SuccessHandler extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object value) {
    StickerSync.StickerInfo p1 = (StickerSync.StickerInfo) value;
    if (p1 != null) {
      StickerPresenter stickerPresenter = (StickerPresenter) this.receiver;
      StickerView view = stickerPresenter.view;
      if (view != null) {
        view.hideLoading();
      }
      List<String> packageNames =
          ((StickerListProvider) stickerPresenter.whatsAppAvailabilityUseCase).getWhatsAppPackages();
      // No package shows the empty state, one hands the pack to that package, two to a chooser; any
      // other count leaves the view as it is after loading is hidden.
      if (packageNames.isEmpty()) {
        view = stickerPresenter.view;
        if (view != null) {
          view.showEmpty();
        }
      } else if (packageNames.size() == 1) {
        view = stickerPresenter.view;
        if (view != null) {
          view.showSingleSticker(p1, CollectionsKt.first(packageNames));
        }
      } else if (packageNames.size() == 2) {
        view = stickerPresenter.view;
        if (view != null) {
          view.showStickerPack(p1);
        }
      }
      return Unit.INSTANCE;
    } else {
      // A null StickerInfo throws before the view is touched, so loading stays visible.
      Intrinsics.checkNotNullParameter(p1, "p1");
      throw null;
    }
  }

  public SuccessHandler(StickerPresenter stickerPresenter) {
    super(1, stickerPresenter);
  }

  @Override
  public final String getName() {
    return "handleSuccess";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(StickerPresenter.class);
  }

  @Override
  public final String getSignature() {
    return "handleSuccess(Lcom/pribetix/sticker/android/domain/StickerUseCase$StickerInfo;)V";
  }
}
