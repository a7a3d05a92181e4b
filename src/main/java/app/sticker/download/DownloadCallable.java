/*
 * Assembles the reactive chain for one sticker download each time call runs. The chain downloads
 * the file, then extracts it, then stores the extracted data, and any failure is replaced with a
 * FailedFetchException. Every input is checked for null before the chain is built, so a missing
 * value fails inside call and not partway through the chain.
 */
package app.sticker.download;

import download.DownloadEmitter;
import download.DownloadTarget;

import java.util.concurrent.Callable;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadCallable<V> implements Callable {

  public final StickerDependencies dependencies;
  public final String mimeType;
  public final String stickerUrl;
  public final String userAgent;

  @Override
  public Object call() {
    // The manager is used as a DownloadTarget because DownloadEmitter needs that type; if the
    // manager is null, throw null raises NullPointerException.
    DownloadTarget downloadTarget = (DownloadTarget) dependencies.downloadManager;
    if (downloadTarget == null) {
      throw null;
    }
    if (stickerUrl == null) {
      Intrinsics.checkNotNullParameter(stickerUrl, "stickerUrl");
      throw null;
    }
    if (userAgent == null) {
      Intrinsics.checkNotNullParameter(userAgent, "userAgent");
      throw null;
    }
    if (mimeType == null) {
      Intrinsics.checkNotNullParameter(mimeType, "mimeType");
      throw null;
    }
    Single single = Single.create(new DownloadEmitter(downloadTarget, stickerUrl, userAgent, mimeType));
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.create<String> {\n\u2026   emitter = it\n        }");
    // Each flatMap starts only after the step before it succeeds: the downloaded path is passed to
    // extraction, and the extracted path is passed to storage.
    Single stored = single
        .flatMap(new ZipExtractFunction(dependencies))
        .flatMap(new StickerStoreFunction(dependencies));
    Intrinsics.checkExpressionValueIsNotNull(stored, "downloadManager.execute(\u2026ry.store(extractedPath) }");
    ErrorMessageMapper mapper = new ErrorMessageMapper(dependencies);
    // One handler at the end covers a failure from any of the three steps.
    Single result = stored.onErrorResumeNext(new ErrorToSingleFunction(mapper));
    Intrinsics.checkExpressionValueIsNotNull(result, "onErrorResumeNext { Single.error(mapper(it)) }");
    return result;
  }

  public DownloadCallable(StickerDependencies dependencies, String stickerUrl, String userAgent, String mimeType) {
    this.dependencies = dependencies;
    this.stickerUrl = stickerUrl;
    this.userAgent = userAgent;
    this.mimeType = mimeType;
  }
}
