// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper with its Configuration (b_2) and Factory.
package b.u.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface c_2 extends SupportSQLiteOpenHelper {
    final class b_2 {
        public final SupportSQLiteOpenHelper.Configuration configuration;

        public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
            this.configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
        }
    }

    interface Factory {
        c_2 a(b_2 configuration);
    }
}
