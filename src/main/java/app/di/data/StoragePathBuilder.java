package app.di.data;

import sticker.core.contract.StoragePathProvider;

public final class StoragePathBuilder implements StoragePathProvider {
    public final String storagePath;

    /**
     * A null root never gets stored; the branch ends in throw null.
     */
    public StoragePathBuilder(String internalStoragePath) {
        if (internalStoragePath != null) {
            this.storagePath = internalStoragePath;
        } else {
            h.n.c.h_2.a("internalStoragePath");
            throw null;
        }
    }

    /**
     * Joins with '/': root "/data", id "p1", file "a.png" gives "/data/p1/a.png".
     */
    public String buildPath(String identifier, String fileName) {
        if (identifier == null) {
            h.n.c.h_2.a("identifier");
            throw null;
        } else if (fileName != null) {
            return storagePath + '/' + identifier + '/' + fileName;
        } else {
            h.n.c.h_2.a("fileName");
            throw null;
        }
    }
}
