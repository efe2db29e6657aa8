/*
 * Resolves the ribbon-structure href for a page type from the navigation pages kept in memory,
 * then fetches it with a GET mapped through RibbonMapperFactory with the number 4. Each failure to
 * resolve is emitted as an ErrorResponse carrying a MissingDataException, so subscribers receive
 * it as a normal item rather than an onError signal. type must be set before building.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.landing.NavigationPage;
import dt.ote.poc.data.entity.middleware.responses.RibbonStructureResponse;
import dt.ote.poc.data.exception.MissingDataException;
import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.DataSourceHolder;
import app.di.MiddlewareQueryClient;
import app.di.RibbonMapperFactory;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import ui.insets.PreconditionsKt;
import response.ErrorResponse;
import response.ResponseWrapper;
import util.MaybeValue;
import ui.async.StringConcat;

import java.util.List;
import java.util.Objects;

public class RibbonStructureRequest extends UseCase<RibbonStructureResponse, Throwable> {

    public DataSourceHolder deps;

    public String type;

    public RibbonStructureRequest(TaskExecutor taskExecutor, PostExecutionThread postExecutionThread, DataSourceHolder component) {
        super(taskExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<RibbonStructureResponse, Throwable>> buildObservable() {
        PreconditionsKt.checkNotNullMsg(type, "type");
        MaybeValue<List<NavigationPage>> maybeNavigations = deps.memoryDataSource.getMenuItems();

        // With no pages in memory, the request stops here with "Navigation is empty" and makes no
        // network call.
        if (!maybeNavigations.isPresent()) {
            return new ObservableJust<>(
                    new ErrorResponse<>(
                            new MissingDataException("Navigation is empty")
                    )
            );
        } else {
            // isPresent was true, yet the value is still checked, so a null value throws
            // NullPointerException rather than reaching the filter.
            Objects.requireNonNull(maybeNavigations.value);
            MaybeValue<String> maybeRibbonStructureHref = RepositoryHelpers.filterNavigationPages(maybeNavigations.value, type);

            // When the filter finds no href for the type, the error message joins the type with ":
            // fetching href error"; type "movies" gives "movies: fetching href error".
            if (!maybeRibbonStructureHref.isPresent()) {
                return new ObservableJust<>(
                        new ErrorResponse<>(
                                new MissingDataException(StringConcat.concat(type, ": fetching href error"))
                        )
                );
            } else {
                MiddlewareQueryClient middleware = deps.middlewareDataSource;
                Objects.requireNonNull(maybeRibbonStructureHref.value);
                return RibbonMapperFactory.create(middleware, 4, middleware.get(maybeRibbonStructureHref.value));
            }
        }
    }
}
