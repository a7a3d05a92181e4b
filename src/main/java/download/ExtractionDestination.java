package download;

import sticker.core.contract.DestinationTarget;
import h.n.c.h_2;

public final class ExtractionDestination implements DestinationTarget {

    public ExtractionDestination(String destinationPath) {
        // The destination path is required. A null argument throws, so destinationPath is never
        // null.
        if (destinationPath == null) {
            h_2.a("destinationPath");
            throw null;
        }
        this.destinationPath = destinationPath;
    }

    public final String destinationPath;
}
