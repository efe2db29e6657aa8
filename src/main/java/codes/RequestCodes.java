package codes;

/**
 * Request codes the ID screens read before startActivityForResult; each caller then passes -1, so
 * no result comes back to onActivityResult, and every code here holds that same -1.
 */
public final class RequestCodes {
    public static final int RESET = -1;
    public static final int USER_DETAILS = -1;
    public static final int ADDRESS_REQUEST = -1;
    public static final int DEFAULT_FLAG = -1;

    private RequestCodes() {
    }
}
