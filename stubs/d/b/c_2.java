// Stand-in for dagger-android's DaggerContentProvider: injects itself in onCreate.
package d.b;

import android.content.ContentProvider;

import dagger.android.AndroidInjection;

public abstract class c_2 extends ContentProvider {
    @Override
    public boolean onCreate() {
        AndroidInjection.inject(this);
        return true;
    }
}
