/*
 * Fetches the channels media for a playback device by posting the device to the channels-media URL
 * from the cached navigation menu. The request goes through the repository's middleware client,
 * and CatalogMapperFactory maps its response.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.CatalogMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.metadata.ChannelsMedia;
import dt.ote.poc.data.entity.middleware.play.PlayDevice;
import io.reactivex.Observable;
import response.ResponseWrapper;
import java.util.HashMap;

public class ChannelsMediaTask extends UseCase<ChannelsMedia, Throwable> {
    public RepositoryHolder gateway;
    /**
     * Fixed at construction and sent as-is under the "device" key of the request body.
     */
    public PlayDevice playDevice;

    public ChannelsMediaTask(TaskExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             RepositoryHolder gateway,
                             PlayDevice playDevice) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
        this.playDevice = playDevice;
    }

    @Override
    public Observable<ResponseWrapper<ChannelsMedia, Throwable>> buildObservable() {
        NavigationMenu navigationMenu = gateway.stateStore.loadNavigationMenu();
        // Each link in the chain must be present. Any gap throws IllegalStateException directly
        // from buildObservable instead of emitting an error response.
        if (navigationMenu == null || navigationMenu.getGetChannelsMedia() == null || navigationMenu.getGetChannelsMedia().getHref() == null) {
            throw new IllegalStateException("Couldn't find channels media URL");
        }

        MiddlewareQueryClient client = gateway.middlewareDataSource;
        // A new one-entry map is built for each call, keyed "device".
        HashMap<String, Object> body = new HashMap<>();
        body.put("device", playDevice);
        return CatalogMapperFactory.create(client, 4, client.post(navigationMenu.getGetChannelsMedia().getHref(), body));
    }
}
