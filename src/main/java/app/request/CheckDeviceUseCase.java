/*
 * Checks whether a playback device is allowed, using the device-check link stored in the root
 * page. Callers attach the device with withDevice before execution. buildObservable then reads the
 * link from the state store. When the root page, its device-check entry or that entry's href is
 * absent, it emits a ready-made success and makes no network call. Otherwise it POSTs the device
 * to that href.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.ActionsMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.devicecheck.DeviceCheckResponse;
import dt.ote.poc.data.entity.middleware.play.PlayDevice;
import dt.ote.poc.data.entity.middleware.root.RootPageContent;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ResponseWrapper;
import response.SuccessResponse;
import java.util.HashMap;
import java.util.Objects;

public class CheckDeviceUseCase extends UseCase<DeviceCheckResponse, Throwable> {

    public SessionManager provider;
    public PlayDevice device;

    public CheckDeviceUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<DeviceCheckResponse, Throwable>> buildObservable() {
        RootPageContent content = provider.stateStore.loadRootPage();
        String href;
        // Each step of the chain is checked, so a missing root page or device-check entry leads to
        // a null href instead of an exception.
        if (content != null && content.getDeviceCheck() != null && content.getDeviceCheck().getHref() != null) {
            href = content.getDeviceCheck().getHref();
        } else {
            href = null;
        }
        MiddlewareQueryClient client = provider.serviceSession;
        // The client is required before the branch, so a missing service session fails even the
        // no-link path.
        Objects.requireNonNull(client);
        Observable result;
        if (href == null) {
            // Without a device check url the device is treated as allowed
            DeviceCheckResponse response = new DeviceCheckResponse(null, null, null, Boolean.TRUE);
            SuccessResponse success = new SuccessResponse<>(response);
            result = new ObservableJust<>(success);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            // The device object itself goes into the body under "device"; if withDevice was never
            // called, the body holds a null value.
            map.put("device", device);
            result = ActionsMapperFactory.create(client, 4, client.post(href, map));
        }
        return result;
    }

    /**
     * Fluent setter: stores the device and returns this instance, so the call can be chained
     * before execute.
     */
    public CheckDeviceUseCase withDevice(PlayDevice device) {
        this.device = device;
        return this;
    }
}
