package tasks

import android.content.Context
import android.content.Intent
import com.landevan.locpush.JobService

/** Asks the push library's JobService to upload the stored events (kind 23 = event upload). */
class ContextTask(private val context: Context, val kind: Int) : Runnable {
    override fun run() {
        context.startService(Intent(context, JobService::class.java).putExtra("com.landevan.locpush.JOB_TYPE", 0))
    }
}
