/*
 * Checked exception whose getMessage returns the public msg field, null unless it is passed in or
 * assigned.
 */
package dt.ote.poc.data.exception;

public class UnknownSmilException extends Exception {

    public String msg;

    public UnknownSmilException() {
    }

    @Override
    public String getMessage() {
        return msg;
    }

    public UnknownSmilException(String msg) {
        this.msg = msg;
    }
}
