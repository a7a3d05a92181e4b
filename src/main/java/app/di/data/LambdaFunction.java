package app.di.data;

import io.reactivex.functions.Function;

// Adapts a Kotlin function to the Rx mapper interface.
public final class LambdaFunction<T, R> implements Function<T, R> {
    public final h.n.b.b_2 action;

    public LambdaFunction(h.n.b.b_2 function) {
        this.action = function;
    }

    @Override
    public final Object apply(Object value) {
        // Delegates directly; results and exceptions pass through unchanged.
        return this.action.a(value);
    }
}
