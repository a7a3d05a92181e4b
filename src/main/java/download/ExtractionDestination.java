/*
 * Holds an extraction directory path as a DestinationTarget; a null path throws in the
 * constructor, so destinationPath is never null.
 */
package download;

import sticker.core.contract.DestinationTarget;

import kotlin.jvm.internal.Intrinsics;

public final class ExtractionDestination implements DestinationTarget {

    public ExtractionDestination(String destinationPath) {
        if (destinationPath == null) {
            Intrinsics.checkNotNullParameter(destinationPath, "destinationPath");
            throw null;
        }
        this.destinationPath = destinationPath;
    }

    public final String destinationPath;
}
