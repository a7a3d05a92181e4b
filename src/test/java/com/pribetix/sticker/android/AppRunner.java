/*
 * The constructor rebinds Robolectric's TestEnvironmentSpec to ProvidersFirst. ProvidersFirst
 * differs from AndroidTestEnvironment only in turning on setInstallContentProviders. Every test
 * class run with AppRunner therefore starts with the manifest's providers already created.
 */
package com.pribetix.sticker.android;

import javax.inject.Named;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Starts the app the way Android does: the manifest's content providers are created before the
 * application's onCreate.
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector()
                .bind(AndroidSandbox.TestEnvironmentSpec.class, new AndroidSandbox.TestEnvironmentSpec(ProvidersFirst.class))
                .build());
    }

    public static class ProvidersFirst extends AndroidTestEnvironment {
        public ProvidersFirst(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }
    }
}
