/*
 * Result callback whose success delivers the signed-in User.
 */
package app.dialogs;

import gr.dorvovik.id.sdk.core.models.User;

import app.callback.ResultCallback;

public interface SignInCallback extends ResultCallback<User> {
    void onSuccess(User user);
}
