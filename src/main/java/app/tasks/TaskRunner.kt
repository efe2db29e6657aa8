/*
 * A single Runnable that carries one of eighteen small deferred jobs, picked by an integer id
 * fixed at construction, and performs that job against a stored target object when it is posted or
 * executed. The constructors pair each id with one target type, and run() switches on the id and
 * casts the target back to that type, so the id and the target type must always match. Jobs range
 * from UI tweaks and flag updates to a frame-by-frame auto-scroll loop, a table invalidation pass
 * over a Room database, and a periodic feature-usage report.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cast.CastLogger
import app.invalidation.InvalidationHost
import app.measurement2.DeferredValue
import app.prefetch.Prefetcher
import app.profiles.ui.ProfileObserver
import app.scan.ScanActivityHolder
import app.schedule.ScheduledTask
import app.scroll.AutoScroller
import app.settings.channels.AvatarView
import app.tooltip.Tooltip
import app.tvguide.GuideSetupRunnable
import app.ui.binding.PlayerOverlayBinding
import app.util.AppUtils
import app.vod.FragmentHolder
import app.work.ListenerHost
import app.cast.FeatureUsage
import app.cast.UsageReporter
import app.cast.UsageEventType
import app.cast.UsageEvent
import gr.dorvovik.cosmotetv.android.R
import androidx.sqlite.db.SimpleSQLiteQuery
import io.SchedulerHolder

/**
 * The primary constructor is private, so an id can only come from the typed constructors below,
 * and the cast in run() never meets a mismatched target.
 */
class TaskRunner private constructor(@JvmField val taskId: Int, @JvmField val target: Any) : Runnable {

    /**
     * Every secondary constructor assigns a different id from 0 to 17, each used exactly once.
     */
    constructor(listenerHolder: CancelListenerHolder) : this(9, listenerHolder)

    constructor(avatarView: AvatarView) : this(13, avatarView)

    constructor(castLogger: CastLogger) : this(7, castLogger)

    constructor(profileObserver: ProfileObserver<*>) : this(14, profileObserver)

    constructor(prefetcher: Prefetcher) : this(5, prefetcher)

    constructor(schedulerHolder: SchedulerHolder) : this(17, schedulerHolder)

    constructor(scheduledTask: ScheduledTask) : this(6, scheduledTask)

    constructor(binding: PlayerOverlayBinding) : this(12, binding)

    constructor(deferredValue: DeferredValue) : this(8, deferredValue)

    constructor(fragmentHolder: FragmentHolder) : this(15, fragmentHolder)

    constructor(scanActivityHolder: ScanActivityHolder) : this(10, scanActivityHolder)

    constructor(flagHolder: FlagHolder) : this(0, flagHolder)

    constructor(tooltip: Tooltip) : this(16, tooltip)

    constructor(invalidationHost: InvalidationHost) : this(4, invalidationHost)

    constructor(listenerHost: ListenerHost) : this(11, listenerHost)

    constructor(autoScroller: AutoScroller) : this(2, autoScroller)

    constructor(popup: ListPopupWindow) : this(1, popup)

    constructor(fragment: Fragment) : this(3, fragment)

    override fun run() {
        when (taskId) {
            // pendingFeatures is a bit mask: bit 1 triggers invalidateFeature(0) and bit 4096
            // triggers invalidateFeature(108). For a mask of 4097 both calls run, and any other
            // bits are dropped unhandled when the mask is reset below.
            0 -> {
                val t = target as FlagHolder
                if (t.pendingFeatures and 1 != 0) {
                    t.invalidateFeature(0)
                }
                if (t.pendingFeatures and 4096 != 0) {
                    t.invalidateFeature(108)
                }
                t.invalidatePosted = false
                t.pendingFeatures = 0
            }
            1 -> {
                val t = target as ListPopupWindow
                // ListPopupWindow's own list-selector hider: hides the selection and relayouts
                t.clearListSelection()
            }
            2 -> {
                val t = target as AutoScroller
                // Runs once per animation frame while animating stays true, because each pass that
                // scrolls reposts this same runnable with postOnAnimation.
                if (t.animating) {
                    // A reset restarts the scroller timing at the current animation time. stopTime
                    // = -1 means no stop has been requested yet.
                    if (t.needsReset) {
                        t.needsReset = false
                        val scroller = t.scroller!!
                        val start = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = start
                        scroller.stopTime = -1L
                        scroller.lastDeltaTime = start
                        scroller.stopValue = 0.5f
                        scroller.deltaX = 0
                        scroller.deltaY = 0
                    }

                    // Helper object for tracking movement over time
                    val r = t.scroller
                    val currentTime = AnimationUtils.currentAnimationTimeMillis()
                    // Keeps going while no stop is set (stopTime <= 0) or while still inside the
                    // ramp-down window after it. With stopTime 1000 and rampDownDuration 500, a
                    // frame at 1400 continues and a frame at 1600 ends the animation.
                    if (r!!.stopTime <= 0 || currentTime <= r.stopTime + r.rampDownDuration) {
                        val shouldAnimate = t.shouldAnimate()
                        if (shouldAnimate) {
                            // Sends one synthetic ACTION_CANCEL to the target view, only on the
                            // first scrolling frame after needsCancel is set. The event is
                            // recycled right after use.
                            if (t.needsCancel) {
                                t.needsCancel = false
                                val now = SystemClock.uptimeMillis()
                                val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                                t.targetView!!.onTouchEvent(event)
                                event.recycle()
                            }
                            if (r.lastDeltaTime == 0L) {
                                throw RuntimeException("Cannot compute scroll delta before calling start()")
                            }
                            val time = AnimationUtils.currentAnimationTimeMillis()
                            val value = r.valueAt(time)
                            val elapsed = time - r.lastDeltaTime
                            r.lastDeltaTime = time
                            // 4v - 4v² equals 4v(1 - v): it is 0 at v = 0 or 1 and peaks at 1 when
                            // v = 0.5. For example, 16 ms elapsed at v = 0.5 gives a scale of 16,
                            // and with targetVelocityY = 3 that yields deltaY = 48. toInt()
                            // truncates toward zero.
                            val scale = elapsed * (4.0f * value + -4.0f * value * value)
                            r.deltaX = (scale * r.targetVelocityX).toInt()
                            r.deltaY = (scale * r.targetVelocityY).toInt()
                            // Only the vertical delta moves the list. deltaX is computed but not
                            // applied here.
                            t.listView.scrollListBy(r.deltaY)
                            t.targetView.postOnAnimation(this)
                        } else {
                            t.animating = false
                        }
                    } else {
                        t.animating = false
                    }
                }
            }
            3 -> {
                val t = target as Fragment
                t.startPostponedEnterTransition()
            }
            4 -> {
                val t = target as InvalidationHost
                var tablesToSync: Set<Int>? = null
                // The read lock is held across the whole read-and-clear step. The finally block
                // releases it on every exit path, including the early return and the caught
                // exceptions.
                val closeLock = t.database.closeLock.readLock()
                closeLock.lock()
                try {
                    // compareAndSet consumes the pending-refresh flag, so only one pass acts on a
                    // given request even if several runners fire.
                    if (t.ensureInitialized() && t.pendingRefresh.compareAndSet(true, false)) {
                        // While the database is inside a transaction, the method returns without
                        // reading anything or notifying any observer.
                        if (t.database.inTransaction()) {
                            return
                        }
                        // Without write-ahead logging the table ids are read directly. With it,
                        // the read and the cleanup update run inside one transaction on the
                        // writable database, so they commit together or not at all.
                        if (!t.database.writeAheadLoggingEnabled) {
                            tablesToSync = readInvalidatedTableIds()
                        } else {
                            val db = t.database.openHelper.writableDatabase
                            db.beginTransaction()
                            try {
                                tablesToSync = readInvalidatedTableIds()
                                db.setTransactionSuccessful()
                            } finally {
                                db.endTransaction()
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                } finally {
                    closeLock.unlock()
                }
                val tempObservers = tablesToSync
                if (!tempObservers.isNullOrEmpty()) {
                    // Observers are walked under their own monitor. Each wrapper keeps tableIds
                    // and tableNames as parallel arrays indexed alike.
                    synchronized(t.observers) {
                        val iterator = t.observers.iterator()
                        while (iterator.hasNext()) {
                            val wrapper = iterator.next().value
                            val length = wrapper.tableIds.size
                            var invalidatedTables: MutableSet<String>? = null
                            for (index in 0 until length) {
                                if (tempObservers.contains(wrapper.tableIds[index])) {
                                    // Single-table observers get their prebuilt singleTableSet
                                    // instead of a new set. Multi-table observers get a lazily
                                    // created set holding only the matching names. For tableIds
                                    // [3, 7] and invalidated ids {7}, the set is {tableNames[1]}.
                                    if (length == 1) {
                                        invalidatedTables = wrapper.singleTableSet
                                    } else {
                                        if (invalidatedTables == null) {
                                            invalidatedTables = HashSet(length)
                                        }
                                        invalidatedTables.add(wrapper.tableNames[index])
                                    }
                                }
                            }
                            // An observer whose tables were untouched gets no callback at all.
                            if (invalidatedTables != null) {
                                wrapper.observer.onInvalidated(invalidatedTables)
                            }
                        }
                    }
                }
            }
            5 -> {
                val t = target as Prefetcher
                t.prefetch(false)
            }
            6 -> {
                val t = target as ScheduledTask
                // Takes the shared class lock before checking the task. scheduledAt == -1 marks a
                // task that is not scheduled, and in that case finish(15) is skipped.
                synchronized(ScheduledTask.LOCK) {
                    if (t.scheduledAt != -1L) {
                        t.finish(15)
                    }
                }
            }
            7 -> {
                val t = target as CastLogger
                if (!t.usedFeatures.isEmpty()) {
                    // The required gap is 172800000 ms (48 hours) when everything used has already
                    // been reported, and 86400000 ms (24 hours) otherwise. With a last report 30
                    // hours ago, an unchanged feature set waits, while a changed one sends now.
                    val flushIntervalGoalReachedMillis: Long = if (t.reportedFeatures == t.usedFeatures) {
                        172800000L
                    } else {
                        86400000L
                    }
                    val now: Long = System.currentTimeMillis()
                    val lastReportTime = t.lastReportTime
                    // A lastReportTime of 0 means no report is on record, so the report goes out
                    // immediately.
                    if (lastReportTime == 0L || now - lastReportTime >= flushIntervalGoalReachedMillis) {
                        CastLogger.LOGGER.debug("Upload the feature usage report.")
                        val reporterBuilder = UsageReporter.newBuilder()
                        // Before each change to a builder's message, if the builder is marked
                        // built, copyMessage() runs and the flag is cleared. The reporter message
                        // is then nested into the feature usage message, which is nested into the
                        // event that gets sent.
                        if (reporterBuilder.built) {
                            reporterBuilder.copyMessage()
                            reporterBuilder.built = false
                        }
                        UsageReporter.setName(reporterBuilder.message as UsageReporter, CastLogger.REPORTER_NAME)
                        if (reporterBuilder.built) {
                            reporterBuilder.copyMessage()
                            reporterBuilder.built = false
                        }
                        UsageReporter.setId(reporterBuilder.message as UsageReporter, t.reporterId)
                        val reporter = reporterBuilder.build() as UsageReporter
                        // The used features are copied into a new list before being added to the
                        // message.
                        val features = ArrayList(t.usedFeatures)
                        val usageBuilder = FeatureUsage.newBuilder()
                        if (usageBuilder.built) {
                            usageBuilder.copyMessage()
                            usageBuilder.built = false
                        }
                        FeatureUsage.addFeatures(usageBuilder.message as FeatureUsage, features)
                        if (usageBuilder.built) {
                            usageBuilder.copyMessage()
                            usageBuilder.built = false
                        }
                        FeatureUsage.setReporter(usageBuilder.message as FeatureUsage, reporter)
                        val usage = usageBuilder.build() as FeatureUsage
                        val reportBuilder = UsageEvent.newBuilder()
                        if (reportBuilder.built) {
                            reportBuilder.copyMessage()
                            reportBuilder.built = false
                        }
                        UsageEvent.setUsage(reportBuilder.message as UsageEvent, usage)
                        val report = reportBuilder.build() as UsageEvent
                        t.transport.send(report, UsageEventType.API_USAGE_REPORT)
                        val editor = t.prefs.edit()
                        // When the reported set changes, it is replaced by a copy of the used set.
                        // Each feature's stored timestamp is then moved from its old key to the
                        // new prefixed key. A zero or missing value is just removed and not
                        // rewritten.
                        if (t.reportedFeatures != t.usedFeatures) {
                            t.reportedFeatures = HashSet(t.usedFeatures!!)
                            for (feature in t.reportedFeatures!!) {
                                val featureNumber = feature.getNumber().toString()
                                val oldKey = t.timestampKey(featureNumber)
                                val newKey = CastLogger.concat("feature_usage_timestamp_reported_feature_", featureNumber)
                                if (!TextUtils.equals(oldKey, newKey)) {
                                    val previousTimestampReported = t.prefs.getLong(oldKey, 0L)
                                    editor.remove(oldKey)
                                    if (previousTimestampReported != 0L) {
                                        editor.putLong(newKey, previousTimestampReported)
                                    }
                                }
                            }
                        }
                        t.lastReportTime = now
                        // The key moves and the new report time are all written by this one
                        // asynchronous apply().
                        editor.putLong("feature_usage_last_report_time", now).apply()
                    }
                }
            }
            8 -> {
                val t = target as DeferredValue
                t.current = t.pending
            }
            9 -> {
                val t = target as CancelListenerHolder
                // The listener is checked and called under the holder's lock, and a null listener
                // is skipped.
                synchronized(t.lock) {
                    if (t.listener != null) {
                        t.listener.onCanceled()
                    }
                }
            }
            10 -> {
                val t = target as ScanActivityHolder
                // The scan activity closes with RESULT_CANCELED and a TIMEOUT extra set to true,
                // so the caller can tell this outcome apart from a plain cancel.
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.putExtra("TIMEOUT", true)
                t.activity.setResult(Activity.RESULT_CANCELED, intent)
                t.close()
            }
            11 -> {
                val t = target as ListenerHost
                val listeners = t.state.listeners
                if (listeners != null) {
                    // Every listener receives the result. remaining is re-read on each iteration,
                    // so onFinished is called for each listener visited while it is zero or below.
                    for (listener in listeners) {
                        listener.onResult(t.result)
                        if (t.state.remaining <= 0) {
                            listener.onFinished()
                        }
                    }
                }

                // stop the looper of the current thread
                Looper.myLooper()?.quit()
            }
            12 -> {
                val t = target as PlayerOverlayBinding
                t.ratingText.text = ""
            }
            13 -> {
                val t = target as AvatarView
                // Sets 40 dp of left and right padding and keeps the existing top and bottom
                // padding. If the root view is not found, nothing changes.
                val root = t.findCachedViewById(R.id.root) as ConstraintLayout?
                root?.setPadding(
                    AppUtils.dpToPx(40),
                    root.paddingTop,
                    AppUtils.dpToPx(40),
                    root.paddingBottom
                )
            }
            14 -> {
                val t = target as ProfileObserver<*>
                val target = t.target as GuideSetupRunnable
                // Jumps the list to position 0 with no offset and then scrolls it by one pixel.
                // The second lookup finds the same cached view again.
                val mListView = target.fragment.`_$_findCachedViewById`(R.id.lstRows) as RecyclerView
                val llManager = (mListView.layoutManager as LinearLayoutManager)
                llManager.scrollToPositionWithOffset(0, 0)
                (target.fragment.`_$_findCachedViewById`(R.id.lstRows) as RecyclerView).scrollBy(0, 1)
            }
            15 -> {
                val t = target as FragmentHolder
                // requireContext() throws IllegalStateException if the fragment is not attached.
                // The keyboard is hidden only when the fragment still has a view to take a window
                // token from.
                val context = t.fragment.requireContext()
                t.fragment.view?.let { view ->
                    val imm =
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            16 -> {
                val t = target as Tooltip
                t.timeoutReached = true
            }
            else -> {
                val t = target as SchedulerHolder
                t.scheduleFlush.element = true
            }
        }
    }

    /**
     * Collects column 0 of every modification-log row flagged invalidated = 1. use closes the
     * cursor even if reading throws.
     */
    fun readInvalidatedTableIds(): Set<Int> {
        val t = target as InvalidationHost
        val invalidatedTableIds = HashSet<Int>()
        t.database.query(SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null).use {
            while (it.moveToNext()) {
                invalidatedTableIds.add(it.getInt(0))
            }
        }
        // The cleanup statement runs only when at least one table was found. An empty result
        // causes no write and returns an empty set.
        if (invalidatedTableIds.isNotEmpty()) {
            t.cleanupStatement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }
}
