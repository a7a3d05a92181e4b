package app.sticker.download;

import c.c.a.a.c.n.o;

import download.ExtractionDestination;
import download.FileDeleter;
import download.ZipExtractor;

/**
 * Takes a downloaded zip path and returns a Single that extracts it and yields the extracted
 * folder.
 */
public final class ZipExtractFunction<T, R> implements f.a.o.c_2 {

  public final StickerDependencies dependencies;

  @Override
  public Object a(Object obj) {
    String downloadedPath = (String) obj;
    if (downloadedPath == null) {
      h.n.c.h_2.a("downloadedPath");
      throw null;
    }
    ExtractionDestination zipManager = (ExtractionDestination) dependencies.zipManager;
    if (zipManager == null) {
      throw null;
    }
    // The zip is extracted into a folder named after the file without its extension
    String folderName = (String) o.a(h.r.h_2.a((CharSequence) o.b(h.r.h_2.a(downloadedPath, new String[]{"/"}, false, 0, 6)),
        new String[]{"."}, false, 0, 6));
    // For example, ".../files/pack1.zip" extracts into destinationPath + "/pack1".
    String destinationPath = zipManager.destinationPath + "/" + folderName;
    ZipExtractor zipExtractor = new ZipExtractor<>(downloadedPath, destinationPath);
    f.a.p.b.b_2.a(zipExtractor, "callable is null");
    f.a.p.e.d.g_2 fromCallable = new f.a.p.e.d.g_2<>(zipExtractor);
    // The downloaded zip is deleted once extraction finishes, successfully or not
    FileDeleter fileDeleter = new FileDeleter(zipManager, downloadedPath);
    f.a.p.b.b_2.a(fileDeleter, "onFinally is null");
    // The deletion runs in a finally step, so a failed extraction also removes the zip.
    f.a.p.e.d.d_2 single = new f.a.p.e.d.d_2<>(fromCallable, fileDeleter);
    h.n.c.h_2.a(single, "Single.fromCallable {\n  \u2026leteZipFile(originPath) }");
    return single;
  }

  public ZipExtractFunction(StickerDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
