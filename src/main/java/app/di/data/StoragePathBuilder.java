/*
 * Builds file paths under a fixed storage root in the form root/identifier/fileName. For example,
 * root "/files", identifier "p1" and name "a.webp" give "/files/p1/a.webp". The constructor and
 * buildPath reject null arguments through the Kotlin parameter check.
 */
package app.di.data;

import sticker.core.contract.StoragePathProvider;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePathBuilder implements StoragePathProvider {
    public final String storagePath;

    public StoragePathBuilder(String internalStoragePath) {
        if (internalStoragePath != null) {
            this.storagePath = internalStoragePath;
        } else {
            Intrinsics.checkNotNullParameter(internalStoragePath, "internalStoragePath");
            throw null;
        }
    }

    public String buildPath(String identifier, String fileName) {
        if (identifier == null) {
            Intrinsics.checkNotNullParameter(identifier, "identifier");
            throw null;
        } else if (fileName != null) {
            // Plain concatenation with no normalization, so a root that already ends in "/"
            // produces a doubled slash.
            return storagePath + '/' + identifier + '/' + fileName;
        } else {
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            throw null;
        }
    }
}
