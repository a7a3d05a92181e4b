package app.sticker.download;

/**
 * Maps any pipeline failure to a FailedFetchException with a fixed user-facing message.
 */
public final class ErrorMessageMapper extends h.n.c.i_2 implements h.n.b.b_2 {

  public final StickerDependencies dependencies;

  @Override
  public Object a(Object obj) {
    Throwable throwable = (Throwable) obj;
    if (throwable == null) {
      h.n.c.h_2.a("it");
      throw null;
    }
    if (dependencies == null) {
      throw null;
    }
    // Types not listed here, including UnknownException, become "Unknown error".
    String message = throwable instanceof StickerSync.DownloadException ? "Download Error"
        : throwable instanceof StickerSync.ExtractException ? "Extract Error"
        : throwable instanceof StickerSync.StoreException ? "Error while store sticker data" : "Unknown error";
    return new StickerSync.FailedFetchException(message);
  }

  public ErrorMessageMapper(StickerDependencies dependencies) {
    super(1);
    this.dependencies = dependencies;
  }
}
