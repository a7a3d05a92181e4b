// Stand-in for RxJava 2's SingleOnSubscribe.
package f.a;

public interface k<T> {
    void a(i_2<T> emitter) throws Exception;
}
