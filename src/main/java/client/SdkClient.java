package client;

import android.content.Context;

import app.account.AccountClient;
import app.dialogs.SignInManager;
import gr.dorvovik.id.sdk.core.adapter.ApiServices;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.service.StorageProvider;
import session.UserSession;

/**
 * The ID service as the device-authorization screens call it: the SDK's AccountClient (its
 * ApiServices and channel), and the e-mail of the signed-in user.
 */
public class SdkClient {
    public final Context context;
    public final StorageProvider storageProvider;

    public SdkClient(Context context, StorageProvider storageProvider) {
        this.context = context;
        this.storageProvider = storageProvider;
    }

    AccountClient accountClient() {
        return (AccountClient) SignInManager.getInstance(context).authService.api;
    }

    public ApiServices getApi() {
        return accountClient().getApiServices();
    }

    public String getChannel() {
        return accountClient().getChannel();
    }

    /** The e-mail of the user of this session, else of the stored user; null when neither. */
    public String getEmail() {
        User user = (User) UserSession.getInstance().user;
        if (user == null) {
            user = storageProvider.getStorage().getUser();
        }
        return user == null ? null : user.getEmail();
    }
}
