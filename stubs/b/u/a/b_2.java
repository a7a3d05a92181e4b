// Stand-in for androidx.sqlite's SupportSQLiteDatabase as the callbacks see it.
package b.u.a;

public interface b_2 {
}
