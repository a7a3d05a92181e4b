/*
 * Extraction step that follows the download. Given the local path of the downloaded zip, it
 * returns a Single that extracts the zip into a folder under the zip manager's destination path.
 * The ZipExtractor callable runs only when that Single is subscribed. Whatever it emits becomes
 * StickerStoreFunction's input, which reads it as the extracted folder path.
 */
package app.sticker.download;

import download.ExtractionDestination;
import download.FileDeleter;
import download.ZipExtractor;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleFromCallable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ZipExtractFunction<T, R> implements Function {

  public final StickerDependencies dependencies;

  @Override
  public Object apply(Object obj) {
    String downloadedPath = (String) obj;
    if (downloadedPath == null) {
      Intrinsics.checkNotNullParameter(downloadedPath, "downloadedPath");
      throw null;
    }
    // Used as an ExtractionDestination to read destinationPath; a null zip manager raises
    // NullPointerException through throw null.
    ExtractionDestination zipManager = (ExtractionDestination) dependencies.zipManager;
    if (zipManager == null) {
      throw null;
    }
    // The zip is extracted into a folder named after the file without its extension
    String folderName = CollectionsKt.first(StringsKt.split(CollectionsKt.last(StringsKt.split(downloadedPath, new String[]{"/"}, false, 0)),
        new String[]{"."}, false, 0));
    String destinationPath = zipManager.destinationPath + "/" + folderName;
    ZipExtractor zipExtractor = new ZipExtractor<>(downloadedPath, destinationPath);
    ObjectHelper.requireNonNull(zipExtractor, "callable is null");
    SingleFromCallable fromCallable = new SingleFromCallable<>(zipExtractor);
    // The downloaded zip is deleted once extraction finishes, successfully or not
    FileDeleter fileDeleter = new FileDeleter(zipManager, downloadedPath);
    ObjectHelper.requireNonNull(fileDeleter, "onFinally is null");
    // Wrapping the SingleFromCallable means the deleter runs after the extraction Single ends, not
    // when this function returns.
    SingleDoFinally single = new SingleDoFinally<>(fromCallable, fileDeleter);
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026leteZipFile(originPath) }");
    return single;
  }

  public ZipExtractFunction(StickerDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
