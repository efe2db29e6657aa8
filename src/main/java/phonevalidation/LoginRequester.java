/*
 * The contract for starting a phone-and-PIN login whose typed result arrives through the given
 * Callback.
 */
package phonevalidation;

import callback.Callback;

import gr.dorvovik.id.sdk.core.models.User;

public interface LoginRequester<T> {

    void login(String phoneNumber, String pin, String username, User user, int validationCase, boolean isFixed, Callback<T> callback);
}
