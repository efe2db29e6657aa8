/*
 * Runs queued jobs on the IntentService worker thread. A job type of 0, which is also the value
 * when the extra is missing, uploads stored events through the SDK singleton.
 */
package com.landevan.locpush;

import android.app.IntentService;
import android.content.Intent;

public class JobService extends IntentService {

    public JobService() {
        super("JobService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            int jobType = intent.getIntExtra("com.landevan.locpush.JOB_TYPE", 0);

            if (jobType == 0) {
                LocpushPlatformToolsImpl instance = (LocpushPlatformToolsImpl) Locpush.with(JobService.this);
                instance.uploadEvents();
            }
        }
    }
}
