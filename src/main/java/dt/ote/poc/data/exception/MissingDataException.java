/*
 * Checked exception with an optional code and message, each null unless passed in; getMessage
 * reads the field, not the superclass.
 */
package dt.ote.poc.data.exception;

public class MissingDataException extends Exception {
    private String message;
    private String code;

    public MissingDataException() {
    }

    public String getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public MissingDataException(String message) {
        this.message = message;
    }

    /**
     * Takes the code first, then the message.
     */
    public MissingDataException(String code, String message) {
        this.message = message;
        this.code = code;
    }
}
