package request;

/**
 * Fills a request builder from what the object holds (ActionsEntityMapper and WatchlistEntityMapper
 * implement it beside their response mapping).
 */
public interface ConfigurableRequest {
    void configure(RequestBuilder.Builder builder);
}
