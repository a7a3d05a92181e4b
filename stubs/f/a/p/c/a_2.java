// Stand-in for RxJava 2's FuseToObservable: a Single that can hand back its Observable form.
package f.a.p.c;

public interface a_2 {
}
