/*
 * Checks that the app's start wires its dependencies. The sticker content provider, found by its
 * authority, must have its database and file manager. Both activities must have their injected
 * fields after setup. Firebase Remote Config must hold exactly the defaults from XML.
 */
package com.pribetix.sticker.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentProviderClient;
import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.pribetix.sticker.android.platform.StickerContentProvider;
import com.pribetix.sticker.android.ui.MainActivity;
import com.pribetix.sticker.android.ui.MyStickerActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class AppStartTest {
    @Test
    public void theStartInjectsActivitiesAndProvider() {
        ContentProviderClient client = Host.app().getContentResolver()
                .acquireContentProviderClient(Uri.parse("content://com.pribetix.sticker.android.stickercontentprovider"));
        // getLocalContentProvider returns the provider object in this process, which lets the test
        // read its fields. The client can be closed once the provider is taken.
        StickerContentProvider provider = (StickerContentProvider) client.getLocalContentProvider();
        client.close();
        assertNotNull(provider.database);
        assertNotNull(provider.fileManager);
        // setup() runs onCreate, so a non-null presenter shows that AndroidInjection.inject filled
        // the field.
        assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get().presenter);
        MyStickerActivity myStickers = Robolectric.buildActivity(MyStickerActivity.class).setup().get();
        assertNotNull(myStickers.stickerPackSource);
        assertNotNull(myStickers.stickerDownloadCallback);
    }

    @Test
    public void remoteConfigHoldsTheXmlDefaults() {
        Robolectric.buildActivity(MainActivity.class).setup();
        FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance().components.get(RemoteConfigComponent.class).getDefault();
        // The expected map has exactly one entry, so adding any other XML default breaks this
        // assertion.
        assertEquals(Collections.singletonMap("sticker_page_enabled", "true"), remoteConfig.defaultConfigsCache.container.configs);
    }
}
