package dt.ote.poc.data.exception;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

/**
 * Throws when there is no playUrl for the requested playType.
 */
public final class NoPlayUrlFoundException extends Exception {
    public NoPlayUrlFoundException(Playable playable, PlayType playType) {
        // A null playable prints as null instead of throwing; playType is joined in by string
        // concatenation.
        super("No publicUrl found for asset \"" + (playable != null ? playable.getFilteredTitle() : null) + "\" (playType = " + playType + ')');
    }
}
