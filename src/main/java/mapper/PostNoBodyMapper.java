/*
 * One shared instance turns each wrapped search reply into a list reply by its success flag. A
 * failure becomes an ErrorResponse with the same error, and a success becomes a SuccessResponse
 * with the hits' items.
 */
package mapper;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.search.Hits;
import io.reactivex.functions.Function;
import java.util.List;
import response.ErrorResponse;
import response.ResponseWrapper;
import response.SuccessResponse;

/**
 * Unwraps a search reply (Hits) into its list of playables (SearchRequest). A failed reply keeps
 * its error.
 */
public final class PostNoBodyMapper implements Function<ResponseWrapper<Hits, Throwable>, ResponseWrapper<List<Playable>, Throwable>> {
    public static final PostNoBodyMapper INSTANCE = new PostNoBodyMapper();

    @Override
    public ResponseWrapper<List<Playable>, Throwable> apply(ResponseWrapper<Hits, Throwable> response) {
        if (!response.isSuccessful()) {
            return new ErrorResponse<>(response.getError());
        }
        Hits hits = response.getData();
        // A successful reply without data still counts as success, but it carries a null list
        // rather than an empty one.
        return new SuccessResponse<>(hits != null ? hits.items : null);
    }
}
