package request;

/**
 * What a RequestHolder keeps for a request: its status, its content and the result whose body
 * goes out with it.
 */
public final class RequestConfig {
    public int status;
    public String content;
    public Result result;

    /** The result part of a config; body is a request body (WatchlistEntityMapper casts it). */
    public static final class Result {
        public Object body;
    }
}
