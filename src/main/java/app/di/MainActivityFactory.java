/*
 * Provider whose get() returns a new MainActivityInjectorFactory bound to its component each time;
 * AppComponentImpl registers it under MainActivity.
 */
package app.di;

import javax.inject.Provider;

public class MainActivityFactory implements Provider {
    public final AppComponentImpl component;

    @Override
    public Object get() {
        return this.component.new MainActivityInjectorFactory(null);
    }

    public MainActivityFactory(AppComponentImpl component) {
        this.component = component;
    }
}
