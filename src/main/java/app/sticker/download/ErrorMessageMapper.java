/*
 * Turns a failure from the download chain into a FailedFetchException whose message names the
 * failed step.
 */
package app.sticker.download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageMapper extends Lambda implements Function1 {

  public final StickerDependencies dependencies;

  @Override
  public Object invoke(Object obj) {
    Throwable throwable = (Throwable) obj;
    if (throwable == null) {
      Intrinsics.checkNotNullParameter(throwable, "it");
      throw null;
    }
    if (dependencies == null) {
      throw null;
    }
    // Checks run in order. An ExtractException gives "Extract Error". Any type not listed here,
    // including a FailedFetchException passed in again, gives "Unknown error".
    String message = throwable instanceof StickerSync.DownloadException ? "Download Error"
        : throwable instanceof StickerSync.ExtractException ? "Extract Error"
        : throwable instanceof StickerSync.StoreException ? "Error while store sticker data" : "Unknown error";
    return new StickerSync.FailedFetchException(message);
  }

  public ErrorMessageMapper(StickerDependencies dependencies) {
    // super(1) gives the arity of this one-argument Kotlin lambda.
    super(1);
    this.dependencies = dependencies;
  }
}
