package app.di.data;

import java.util.List;

public final class ListIdentityFunction<T, R> implements f.a.o.c_2 {
    public static final ListIdentityFunction INSTANCE = new ListIdentityFunction<>();

    @Override
    public Object a(Object value) {
        List list = (List) value;
        if (list != null) {
            return list;
        }
        h.n.c.h_2.a("it");
        throw null;
    }
}
