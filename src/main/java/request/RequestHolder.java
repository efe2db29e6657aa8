package request;

/** Keeps the RequestConfig that ConfigurableRequest.configure copies into a builder. */
public class RequestHolder {
    public RequestConfig config;
}
