// Stand-in for dagger's internal Factory.
package d.c;

public interface b_2<T> extends dagger.internal.Factory<T> {
}
