/*
 * Provider whose get() returns a new MyStickerActivityInjectorFactory bound to its component each
 * time; AppComponentImpl registers it under MyStickerActivity.
 */
package app.di;

import javax.inject.Provider;

public class MyStickerActivityFactory implements Provider {
    public final AppComponentImpl component;

    @Override
    public Object get() {
        return this.component.new MyStickerActivityInjectorFactory(null);
    }

    public MyStickerActivityFactory(AppComponentImpl component) {
        this.component = component;
    }
}
