package app.sticker.ui;

import h.n.b.b_2;

import io.reactivex.functions.Consumer;

  /**
   * Wraps a one-argument function so it can be passed where a one-method consumer is expected.
   */
  public final class CallbackConsumer implements Consumer {
    public final b_2 function;

    public CallbackConsumer(b_2 function) {
      this.function = function;
    }

    @Override
    public final void accept(Object v) {
      // The function's result is null-checked under the "invoke(...)" label.
      h.n.c.h_2.a(function.a(v), "invoke(...)");
    }
  }
