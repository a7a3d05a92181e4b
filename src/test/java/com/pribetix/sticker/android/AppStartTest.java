package com.pribetix.sticker.android;

import static org.junit.Assert.assertNotNull;

import android.content.ContentProviderClient;
import android.net.Uri;


import com.pribetix.sticker.android.platform.StickerContentProvider;
import com.pribetix.sticker.android.ui.MainActivity;
import com.pribetix.sticker.android.ui.MyStickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class AppStartTest {
    @Test
    public void theStartInjectsActivitiesAndProvider() {
        ContentProviderClient client = RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient(Uri.parse("content://com.pribetix.sticker.android.stickercontentprovider"));
        StickerContentProvider provider = (StickerContentProvider) client.getLocalContentProvider();
        assertNotNull(provider.database);
        assertNotNull(provider.fileManager);
        assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get().presenter);
        MyStickerActivity myStickers = Robolectric.buildActivity(MyStickerActivity.class).setup().get();
        assertNotNull(myStickers.stickerPackSource);
        assertNotNull(myStickers.stickerDownloadCallback);
    }
}
