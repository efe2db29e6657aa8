/*
 * Holds a title, a message and a code value in public fields; getMessage returns msg, which stays
 * null after the no-argument constructor unless it is set directly.
 */
package dt.ote.poc.data.exception;

public class InvalidAuthTokenException extends Exception {

    public String msg;
    public String title;
    public String codeValue;

    public InvalidAuthTokenException() {
    }

    @Override
    public String getMessage() {
        return msg;
    }

    public InvalidAuthTokenException(String title, String msg, String codeValue) {
        this.title = title;
        this.msg = msg;
        this.codeValue = codeValue;
    }
}
