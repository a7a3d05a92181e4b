package app.di.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to the Rx mapper interface.
public final class LambdaFunction<T, R> implements Function<T, R> {
    public final Function1 action;

    public LambdaFunction(Function1 function) {
        this.action = function;
    }

    @Override
    public final Object apply(Object value) {
        // Delegates directly; results and exceptions pass through unchanged.
        return this.action.invoke(value);
    }
}
