// Stand-in for zip4j's FileHeader (a central-directory entry).
package j.a.a.e;

public class f_2 extends b_2 {
}
