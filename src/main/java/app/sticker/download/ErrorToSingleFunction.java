package app.sticker.download;

/**
 * Turns an error into a failed Single, using the mapper's exception.
 */
public final class ErrorToSingleFunction<T, R> implements f.a.o.c_2 {

  public final h.n.b.b_2 mapper;

  @Override
  public Object a(Object obj) {
    Throwable it = (Throwable) obj;
    if (it == null) {
      h.n.c.h_2.a("it");
      throw null;
    }
    return f.a.h_2.a((Throwable) mapper.a(it));
  }

  public ErrorToSingleFunction(h.n.b.b_2 mapper) {
    this.mapper = mapper;
  }
}
