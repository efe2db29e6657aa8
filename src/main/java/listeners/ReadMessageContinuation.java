package listeners;

import gr.dorvovik.id.sdk.core.models.User;

/**
 * A screen of the e-mail validation flow as the flow reports to it: errors, messages, the user
 * loaded after validation, and the step after it. beforeBackPressed runs before the screen's own
 * back handling and does nothing unless a screen overrides it.
 */
public interface ReadMessageContinuation {
    void onError(String msg);

    void onMessage(String msg);

    void onUserLoaded(String token, User user);

    void showNextStep();

    default void beforeBackPressed() {
    }
}
