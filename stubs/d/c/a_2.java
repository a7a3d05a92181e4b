// Stand-in for dagger's DoubleCheck.provider: hands on to dagger.
package d.c;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class a_2 {
    private a_2() {}

    public static <T> Provider<T> a(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
