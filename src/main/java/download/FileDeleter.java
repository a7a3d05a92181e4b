/*
 * RxJava Action that deletes the file at path each time it runs.
 */
package download;

import java.io.File;

import io.reactivex.functions.Action;

public final class FileDeleter implements Action {

    public FileDeleter(ExtractionDestination destination, String path) {
        this.destination = destination;
        this.path = path;
    }

    public final ExtractionDestination destination;
    public final String path;

    @Override
    public final void run() {
        // A null destination throws before anything is deleted; a failed delete raises nothing.
        if (destination == null) {
            throw null;
        }
        new File(path).delete();
    }

}
