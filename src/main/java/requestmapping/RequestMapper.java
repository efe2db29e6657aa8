package requestmapping;

import gr.dorvovik.id.sdk.core.adapter.entity.request.BaseRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.BaseRequestData;

import installation.InstallationStore;

/**
 * Base for turning a model into an ID service request: createIntroduceRequest gives the device data
 * every request carries, and fillRequest copies the model (FROM) into the request (TO).
 */
public abstract class RequestMapper<FROM, TO extends BaseRequest> {

    public RequestMapper(int kind) {
    }

    public abstract void fillRequest(Object source, BaseRequest request);

    /**
     * Writes the installation id into the shared request data and returns that same stored
     * instance.
     */
    public BaseRequestData createIntroduceRequest() {
        InstallationStore store = InstallationStore.getInstance();
        store.requestData.setInstallationId(store.installationId);
        return store.requestData;
    }
}
