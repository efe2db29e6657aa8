/*
 * Contract a Context must also meet for ServiceDelegate: intent handling, job completion and
 * stopping by start ID.
 */
package app.measurement2;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    void handleIntent(Intent intent);

    void jobFinished(JobParameters jobParameters, boolean needsReschedule);

    boolean stopSelfResult(int startId);
}
