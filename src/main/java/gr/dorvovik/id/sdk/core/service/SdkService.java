package gr.dorvovik.id.sdk.core.service;

import android.content.Context;

import client.SdkClient;

/** The ID SDK's services as the device-authorization screens reach them: storage and client. */
public class SdkService {
    public final StorageProvider storageProvider;
    public final Object client;

    public SdkService(Context context) {
        this.storageProvider = new StorageProvider(context);
        this.client = new SdkClient(context, storageProvider);
    }
}
