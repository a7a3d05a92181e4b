// Stand-in for androidx.core's ActivityCompat.startActivityForResult: hands on to it.
package b.h.d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

public final class a_2 {
    private a_2() {}

    public static void a(Activity activity, Intent intent, int requestCode, Bundle options) {
        ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
