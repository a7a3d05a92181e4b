/*
 * Used with onErrorResumeNext: it runs the mapper on the throwable and returns a Single that fails
 * with the result, so the chain still ends in an error, now with the mapped exception.
 */
package app.sticker.download;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToSingleFunction<T, R> implements Function {

  public final Function1 mapper;

  @Override
  public Object apply(Object obj) {
    Throwable it = (Throwable) obj;
    if (it == null) {
      Intrinsics.checkNotNullParameter(it, "it");
      throw null;
    }
    // The mapper must return a Throwable, or this cast fails.
    return Single.error((Throwable) mapper.invoke(it));
  }

  public ErrorToSingleFunction(Function1 mapper) {
    this.mapper = mapper;
  }
}
