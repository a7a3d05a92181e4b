// Stand-in for dagger-android's DispatchingAndroidInjector: finds the injector factory bound to
// an instance's class (or class name) and injects the instance through it.
package d.b;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

public final class d_2<T> implements AndroidInjector<T> {
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> classKeyedFactories;
    public final Map<String, Provider<AndroidInjector.Factory<?>>> stringKeyedFactories;

    public d_2(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> classKeyedFactories,
            Map<String, Provider<AndroidInjector.Factory<?>>> stringKeyedFactories) {
        this.classKeyedFactories = classKeyedFactories;
        this.stringKeyedFactories = stringKeyedFactories;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void inject(T instance) {
        Provider<AndroidInjector.Factory<?>> provider = classKeyedFactories.get(instance.getClass());
        if (provider == null) {
            provider = stringKeyedFactories.get(instance.getClass().getName());
        }
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getCanonicalName());
        }
        ((AndroidInjector.Factory<T>) provider.get()).create(instance).inject(instance);
    }
}
