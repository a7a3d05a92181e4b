/*
 * Rx mapper that returns its List argument unchanged, so the list itself serves as the Iterable
 * when flattening a list into single items. A null argument fails the Kotlin null-parameter check.
 */
package app.di.data;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListIdentityFunction<T, R> implements Function {
    public static final ListIdentityFunction INSTANCE = new ListIdentityFunction<>();

    @Override
    public Object apply(Object value) {
        List list = (List) value;
        if (list != null) {
            return list;
        }
        Intrinsics.checkNotNullParameter(list, "it");
        throw null;
    }
}
