/*
 * Provider whose get() returns a new StickerProviderInjectorFactory bound to its component each
 * time; AppComponentImpl registers it under StickerContentProvider.
 */
package app.di;

import javax.inject.Provider;

public class ContentProviderFactory implements Provider {
    public final AppComponentImpl component;

    @Override
    public Object get() {
        return this.component.new StickerProviderInjectorFactory(null);
    }

    public ContentProviderFactory(AppComponentImpl component) {
        this.component = component;
    }
}
