/*
 * Sets up remote configuration entirely inside the constructor, using the default
 * FirebaseRemoteConfig of the default FirebaseApp. It first starts an asynchronous chain that
 * fetches, then activates, the server values. It then parses the bundled XML resource into a
 * key/value map and stores that map in the defaults cache. Both the fetch chain and the defaults
 * write run as Tasks continuations, so the constructor returns before either finishes. Parse and
 * JSON errors are only logged.
 */
package app.di.data;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import sticker.core.contract.RemoteConfigSource;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.DefaultsStoredContinuation;
import com.google.firebase.remoteconfig.FetchDoneContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.pribetix.sticker.android.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigInitializer implements RemoteConfigSource {
    /**
     * Each later step goes through this instance's fetch handler, caches, context and executor.
     */
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigInitializer() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // Guards against using a deleted app before its component registry is asked for the Remote
        // Config instance.
        firebaseApp.checkNotDeleted();
        FirebaseRemoteConfig instance = firebaseApp.components.get(RemoteConfigComponent.class).getDefault();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = instance;

        // Start a fetch; in developer mode the minimum fetch interval is zero.
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // The stored minimum interval is used when present, otherwise the library default; for
        // example a stored 3600 with developer mode off gives a fetch interval of 3600 seconds.
        long minimumFetchInterval = fetchHandler.metadata.preferences.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        long fetchInterval = fetchHandler.metadata.preferences.getBoolean("is_developer_mode_enabled", false)
                ? 0L : minimumFetchInterval;
        // Reads the fetched-config cache, fetches with the chosen interval, then activates on the
        // Remote Config executor; the resulting task is not kept, so the chain runs on in the
        // background.
        fetchHandler.fetchedConfigsCache.get()
                .continueWithTask(fetchHandler.executor, task -> ConfigFetchHandler.fetch(fetchHandler, fetchInterval, task))
                .onSuccessTask(FetchDoneContinuation.INSTANCE)
                .onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig));

        // Read key/value defaults from the bundled XML resource.
        Context context = remoteConfig.context;
        // A HashMap, so a key that appears in two entries keeps the value of the later entry.
        Map<String, String> defaults = new HashMap<>();
        // Declared outside the try so the finally block can close the parser on every path.
        XmlResourceParser xml = null;
        try {
            Resources resources = context.getResources();
            // Without resources the map stays empty, and an empty defaults container is still
            // built and stored below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                xml = resources.getXml(R.xml.default_remote_config);
                int eventType = xml.getEventType();
                // tagName holds the currently open tag, while key and value collect the text of
                // the current entry until its end tag.
                String tagName = null;
                String key = null;
                String value = null;
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // A pair is stored only if both its key and its value were seen; for
                        // example an entry with only a key tag logs the warning and is dropped.
                        // Both are then reset so the next entry starts empty.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag so that text after a closing tag is not taken
                        // as part of that tag.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        // Only exact "key" and "value" tags count. Text inside any other tag is
                        // logged and ignored.
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Entries collected before the error stay in the map and are still stored below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        } finally {
            if (xml != null) {
                xml.close();
            }
        }
        ConfigContainer container;
        try {
            ConfigContainer.Builder builder = ConfigContainer.newBuilder();
            // Turns the string map into the container's JSON form, which is where JSONException
            // can come from.
            builder.replaceConfigsWith(defaults);
            container = builder.build();
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            // On this path nothing is written to the defaults cache and the constructor returns
            // early, while the fetch chain started above keeps running.
            Tasks.forResult(null);
            return;
        }
        // Writes the defaults asynchronously; the continuation runs only if the write succeeds.
        remoteConfig.defaultConfigsCache.put(container).onSuccessTask(DefaultsStoredContinuation.INSTANCE);
    }
}
