// Stand-in for RxJava 2's Single: extends io.reactivex.Single and hands each operator on to it.
package f.a;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public abstract class h_2<T> extends Single<T> {
    /** Single.just */
    public static <T> h_2<T> a(T value) {
        return adapt(Single.just(value));
    }

    /** Single.error */
    public static <T> h_2<T> a(Throwable error) {
        return adapt(Single.<T>error(error));
    }

    /** Single.create */
    public static <T> h_2<T> a(k<T> source) {
        return adapt(Single.<T>create(emitter -> source.a(new i_2<T>() {
            @Override
            public void onSuccess(T value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        })));
    }

    /** flatMap */
    @SuppressWarnings("unchecked")
    public final <R> h_2<R> a(f.a.o.c_2 mapper) {
        return adapt(flatMap(value -> (SingleSource<R>) mapper.a(value)));
    }

    /** onErrorResumeNext */
    @SuppressWarnings("unchecked")
    public final h_2<T> b(f.a.o.c_2 resumeFunction) {
        return adapt(onErrorResumeNext(error -> (SingleSource<T>) resumeFunction.a(error)));
    }

    /** blockingGet */
    public final T a() {
        return blockingGet();
    }

    private static <T> h_2<T> adapt(SingleSource<T> source) {
        return new h_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
