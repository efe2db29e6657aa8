package request;

import okhttp3.RequestBody;

/** Holds the Builder that ConfigurableRequest.configure fills. */
public final class RequestBuilder {

    private RequestBuilder() {
    }

    /** The status, content and body of a request being put together; each setter returns this. */
    public static final class Builder {
        public int status;
        public String content;
        public RequestBody body;

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setContent(String content, RequestBody body) {
            this.content = content;
            this.body = body;
            return this;
        }
    }
}
