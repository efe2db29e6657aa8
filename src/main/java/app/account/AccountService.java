package app.account;

import java.io.File;

import callback.Callback;

import gr.dorvovik.id.sdk.core.models.GenericResponse;
import gr.dorvovik.id.sdk.core.models.RegisterAccount;
import gr.dorvovik.id.sdk.core.models.User;

/**
 * The account calls of the ID service; {@link AccountClient} implements them over Retrofit.
 */
public interface AccountService {

    void updateUser(User user, Callback<User> callback);

    void checkCredentials(String userName, Callback<GenericResponse> callback);

    void registerAccount(User user, Callback<RegisterAccount> callback);

    void uploadAvatar(File file, Callback<Void> callback);
}
