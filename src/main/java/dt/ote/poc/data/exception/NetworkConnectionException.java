/*
 * IOException whose getMessage always returns the same no-connection text.
 */
package dt.ote.poc.data.exception;

import java.io.IOException;

public class NetworkConnectionException extends IOException {

    @Override
    public String getMessage() {
        return "There is no internet connection.";
    }
}
