package signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.Storage;

/**
 * Stand-in for Google Sign-In's sign-in state store (an R8-renamed internal of play-services-auth,
 * which the pom does not hold): one per process, kept in play-services-base's Storage; clear()
 * forgets the saved account, options and refresh token.
 */
public final class SignInStateStore {
    private static SignInStateStore instance;

    private final Storage storage;

    private SignInStateStore(Storage storage) {
        this.storage = storage;
    }

    public static synchronized SignInStateStore getInstance(Context context) {
        if (instance == null) {
            instance = new SignInStateStore(Storage.getInstance(context.getApplicationContext()));
        }
        return instance;
    }

    public synchronized void clear() {
        storage.clear();
    }
}
