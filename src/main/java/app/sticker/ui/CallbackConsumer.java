/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; accept passes each value on and
 * requires the function's result to be non-null.
 */
package app.sticker.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

  public final class CallbackConsumer implements Consumer {
    public final Function1 function;

    public CallbackConsumer(Function1 function) {
      this.function = function;
    }

    @Override
    public final void accept(Object v) {
      Intrinsics.checkExpressionValueIsNotNull(function.invoke(v), "invoke(...)");
    }
  }
