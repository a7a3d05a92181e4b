// Stand-in for RxJava 2's Action.
package f.a.o;

public interface a_2 extends io.reactivex.functions.Action {
}
