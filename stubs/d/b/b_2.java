// Stand-in for dagger-android's DaggerApplication: builds the application injector in b() and
// injects the application once, before onCreate returns or when a component first asks for its
// injector. The component sets androidInjector (the real class hides that field).
package d.b;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

public abstract class b_2 extends Application implements HasAndroidInjector {
    public volatile d_2<Object> androidInjector;

    public abstract AndroidInjector<? extends b_2> b();

    @Override
    public void onCreate() {
        super.onCreate();
        injectIfNecessary();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        injectIfNecessary();
        return androidInjector;
    }

    @SuppressWarnings("unchecked")
    private void injectIfNecessary() {
        if (androidInjector == null) {
            synchronized (this) {
                if (androidInjector == null) {
                    ((AndroidInjector<b_2>) b()).inject(this);
                    if (androidInjector == null) {
                        throw new IllegalStateException("The AndroidInjector returned from b() did not inject the application");
                    }
                }
            }
        }
    }
}
