package dt.ote.poc.data.exception;

import java.io.IOException;

/**
 * Means there is not enough space left on the disk.
 */
public final class NotEnoughSpaceException extends IOException {

    private final String availableSpace;

    public NotEnoughSpaceException(String availableSpace) {
        // The available space text doubles as the exception message.
        super(availableSpace);
        this.availableSpace = availableSpace;
    }

}
