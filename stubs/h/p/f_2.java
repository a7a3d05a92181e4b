// Stand-in for Kotlin's KProperty: a property reference.
package h.p;

public interface f_2 {
}
