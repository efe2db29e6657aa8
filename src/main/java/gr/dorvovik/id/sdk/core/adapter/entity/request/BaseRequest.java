package gr.dorvovik.id.sdk.core.adapter.entity.request;

import installation.InstallationStore;

import java.util.UUID;

public class BaseRequest {

    /**
     * Each request instance gets its own random client id when it is created.
     */
    private String clientId = UUID.randomUUID().toString();
    private BaseRequestData introduceRequest;

    /**
     * Writes the installation id into store.requestData itself, not into a copy, and then keeps a
     * reference to that same object.
     */
    public BaseRequest() {
        InstallationStore store = InstallationStore.getInstance();
        store.requestData.setInstallationId(store.installationId);
        this.introduceRequest = store.requestData;
    }

    public BaseRequestData getIntroduceRequest() {
        return introduceRequest;
    }

    public void setIntroduceRequest(BaseRequestData introduceRequest) {
        this.introduceRequest = introduceRequest;
    }

    @Override
    public String toString() {
        return "BaseRequest{" +
                "introduceRequest=" + introduceRequest +
                '}';
    }
}
