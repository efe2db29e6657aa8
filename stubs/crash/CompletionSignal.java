package crash;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the one-shot signals of Crashlytics' controller (internals of firebase-crashlytics,
 * not in the pom): complete() settles the signal's task once; later calls change nothing.
 */
public class CompletionSignal extends TaskCompletionSource<Void> {
    public void complete(Void value) {
        trySetResult(value);
    }
}
