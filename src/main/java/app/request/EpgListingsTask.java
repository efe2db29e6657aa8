/*
 * Fetches EPG listings for a set of channels over a time range by expanding a URI template and
 * issuing a GET through the repository's middleware client, then maps the result with
 * ProductMapperFactory. setHref and setRange supply the inputs. setRange must run before
 * buildObservable because interval is dereferenced there without a null check.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.ProductMapperFactory;
import app.di.MiddlewareQueryClient;
import com.damnhandy.uri.template.UriTemplate;
import dt.ote.poc.data.entity.middleware.metadata.EpgListings;
import io.reactivex.Observable;
import response.ResponseWrapper;
import kotlin.collections.CollectionsKt;
import ui.insets.PreconditionsKt;

import java.util.List;

import org.joda.time.Interval;

public class EpgListingsTask extends UseCase<EpgListings, Throwable> {
    public RepositoryHolder gateway;
    public String href;
    public Interval interval;
    public List<String> callSigns;
    public boolean includeEnding;

    public EpgListingsTask(TaskExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           RepositoryHolder gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    public EpgListingsTask setHref(String href) {
        PreconditionsKt.requireNotNull(href, "href");
        this.href = href;
        return this;
    }

    /**
     * Performs no null checks; the values are stored as given and used only when the URL is built.
     */
    public EpgListingsTask setRange(Interval interval, List<String> callSigns, boolean includeEnding) {
        this.interval = interval;
        this.callSigns = callSigns;
        this.includeEnding = includeEnding;
        return this;
    }

    @Override
    public Observable<ResponseWrapper<EpgListings, Throwable>> buildObservable() {
        PreconditionsKt.requireNotNull(href, "href");
        UriTemplate template = UriTemplate.fromTemplate(href);
        // The template expects the range in seconds
        template.set("from", interval.getStartMillis() / 1000L);
        // Both bounds are truncated by integer division, e.g. an end of 90,500 ms becomes 90.
        template.set("to", interval.getEndMillis() / 1000L);
        // Call signs are joined with "|" with no prefix, suffix or limit, e.g. ["A", "B"] becomes
        // "A|B".
        template.set("callSigns", CollectionsKt.joinToString(callSigns, "|", "", "", -1, "...", null));
        String expandedUrl = template.expand();
        MiddlewareQueryClient client = gateway.middlewareDataSource;
        // The ending flag is appended to the expanded URL as raw text rather than through the
        // template, e.g. "...&byEndingIncludedInRange=true".
        return ProductMapperFactory.create(client, 3, client.get(expandedUrl + "&byEndingIncludedInRange=" + includeEnding));
    }
}
