package files;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for Crashlytics' FileStore (an internal of firebase-crashlytics, not in the pom): the
 * SDK's own directory under the app's files dir, made when first asked for.
 */
public final class FileStore {
    public final Context context;
    // which of the store's roles the caller asked for (1: the settings cache's directory)
    public final int kind;

    public FileStore(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public File getDirectory() {
        File dir = new File(context.getFilesDir(), ".com.google.firebase.crashlytics");
        if (!dir.exists() && !dir.mkdirs()) {
            android.util.Log.w("FirebaseCrashlytics", "Couldn't create file");
        }
        return dir;
    }
}
