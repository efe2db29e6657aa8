package crash;

import android.support.v4.media.session.g_2;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;

import app.measurement2.CacheTask;

/**
 * Stand-in for the Crashlytics step that runs once the app settings task succeeded (an internal
 * of firebase-crashlytics, merged by R8 into another class): with settings it sends the cached
 * reports of the task's controller on the given executor. This build has no Crashlytics endpoint,
 * so the reports stay in the controller's report store and the step says how many it kept.
 */
public final class SendReportsContinuation implements SuccessContinuation<Object, Void> {
    private final CacheTask task;
    private final Executor executor;

    public SendReportsContinuation(CacheTask task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public Task<Void> then(Object settings) {
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports.");
            return Tasks.forResult(null);
        }
        final CrashReportController controller = (CrashReportController) ((g_2) task.target).t;
        return Tasks.call(executor, () -> {
            List<File> reports = controller.reportManager.fileStore.listAllFiles();
            Log.d("FirebaseCrashlytics", "No Crashlytics endpoint in this build: " + reports.size() + " cached reports kept.");
            return null;
        });
    }
}
