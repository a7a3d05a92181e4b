package app.sticker.download;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Turns an error into a failed Single, using the mapper's exception.
 */
public final class ErrorToSingleFunction<T, R> implements Function {

  public final h.n.b.b_2 mapper;

  @Override
  public Object apply(Object obj) {
    Throwable it = (Throwable) obj;
    if (it == null) {
      h.n.c.h_2.a("it");
      throw null;
    }
    return Single.error((Throwable) mapper.a(it));
  }

  public ErrorToSingleFunction(h.n.b.b_2 mapper) {
    this.mapper = mapper;
  }
}
