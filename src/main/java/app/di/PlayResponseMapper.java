/*
 * Turns a ResponseWrapper into a decoded result for one of four middleware classes, chosen by the
 * integer kind given at construction, and acts as an RxJava Function. Most kinds hand the work to
 * the stored MiddlewareQueryClient's parser. Kind 6 instead inspects the wrapped Retrofit Response
 * itself, so that a 401 reply is decoded from its error body with the parser's Gson instance. Only
 * the two final fields are held, so an instance can be reused.
 */
package app.di;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import dt.ote.poc.data.entity.middleware.common.WatchlistChannels;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.metadata.ChannelsMedia;
import dt.ote.poc.data.entity.middleware.play.PlayEntity;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import network.errors.ErrorMapper;

import response.ErrorResponse;
import response.ResponseWrapper;
import response.SuccessResponse;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.functions.Function;
public final class PlayResponseMapper implements Function {
    public final MiddlewareQueryClient repository;
    /**
     * Target selector: 1 WatchlistChannels, 2 PlayEntity, 4 ChannelsMedia, 6 the 401-aware path;
     * 0, 3, 5, 7 and any other value decode to StartPageContent.
     */
    public final int kind;

    public PlayResponseMapper(MiddlewareQueryClient repository, int kind) {
        this.kind = kind;
        // Every branch, kind 7 included, keeps the same client.
        switch (kind) {
            case 1:
                this.repository = repository;
                break;
            case 2:
                this.repository = repository;
                break;
            case 3:
                this.repository = repository;
                break;
            case 4:
                this.repository = repository;
                break;
            case 5:
                this.repository = repository;
                break;
            case 6:
                this.repository = repository;
                break;
            case 7:
                this.repository = repository;
                break;
            default:
                this.repository = repository;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return repository.parser.mapResponse((ResponseWrapper) obj, StartPageContent.class);
            case 1:
                return repository.parser.mapResponse((ResponseWrapper) obj, WatchlistChannels.class);
            case 2:
                return repository.parser.mapResponse((ResponseWrapper) obj, PlayEntity.class);
            case 3:
                return repository.parser.mapResponse((ResponseWrapper) obj, StartPageContent.class);
            case 4:
                return repository.parser.mapResponse((ResponseWrapper) obj, ChannelsMedia.class);
            case 5:
                return repository.parser.mapResponse((ResponseWrapper) obj, StartPageContent.class);

            case 6: {
                ResponseWrapper other = (ResponseWrapper) obj;

                // A failed wrapper carries its Throwable, which is passed on unchanged before the
                // value is ever cast to Response.
                if (!other.isSuccess()) {
                    final Throwable throwable = (Throwable) other.getError();
                    return new ErrorResponse<>(throwable);
                }
                // Past the check above, the value is taken to be a Retrofit Response; any other
                // type throws ClassCastException.
                final Response response = (Response) other.getValue();

                // Unauthorized
                if (response.code() == 401) {
                    // we have a response but it may contain an error
                    final ErrorMapper mapper = repository.parser;
                    if (!other.isSuccess()) {
                        final Throwable throwable = (Throwable) other.getError();
                        return new ErrorResponse<>(throwable);
                    }
                    // For a non-2xx code, Retrofit puts the payload in errorBody rather than body,
                    // so errorBody is what gets parsed; a missing one becomes a JsonParseException
                    // error.
                    final ResponseBody errorBody = ((Response) other.getValue()).errorBody();
                    if (errorBody == null) {
                        final JsonParseException error = new JsonParseException("AuthDevice: body is null");
                        return new ErrorResponse<>(error);
                    }
                    try {
                        final TypeAdapter adapter = mapper.gson.getAdapter(StartPageContent.class);
                        // string() reads and closes the OkHttp body, so the body can be consumed
                        // only once; an IOException while reading or parsing becomes an
                        // ErrorResponse.
                        final String body = errorBody.string();
                        final StringReader stringReader = new StringReader(body);
                        final StartPageContent content = (StartPageContent) adapter.read(new JsonReader(stringReader));
                        // The decoded 401 body is returned as a success: a 401 whose body is
                        // StartPageContent JSON yields a SuccessResponse holding that content.
                        return new SuccessResponse<>(content);
                    } catch (IOException e) {
                        final JsonParseException throwable = new JsonParseException("AuthLoginCall: parse from gson error", e);
                        return new ErrorResponse<>(throwable);
                    }
                } else if (!response.isSuccessful()) {
                    // Any other non-2xx code, for example 500, becomes an HttpException that
                    // carries the response.
                    final HttpException error = new HttpException(response);
                    return new ErrorResponse<>(error);
                } else {
                    // A 2xx response goes through the same parser path as the other kinds.
                    return repository.parser.mapResponse((ResponseWrapper) obj, StartPageContent.class);
                }
            }

            default:
                return repository.parser.mapResponse((ResponseWrapper) obj, StartPageContent.class);
        }
    }
}
