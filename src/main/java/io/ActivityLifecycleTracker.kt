/*
 * Tracks activity lifecycle events for the application. On creation of a FragmentActivity, and
 * only when AndroidX fragments are available, it adds a j0_2 entry wrapping ViewDestroyedCallbacks
 * around a new ProfileFocusChangeListener. On destruction it runs addChildrenForAccessibility over
 * a lazily built 32-view FrameLayout held in ViewCacheHolder, giving up for good after the first
 * failure. The other callbacks are forwarded to a reflection proxy.
 */
package io

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RecentlyNonNull
import b1.j0_2
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy
import support.AndroidXFragments
import support.NoOpInvocationHandler
import support.ViewDestroyedCallbacks

class ActivityLifecycleTracker(val application: Application) : Application.ActivityLifecycleCallbacks {

    // Callbacks this class does not handle itself go to a proxy backed by NoOpInvocationHandler.
    val noOpCallbacks: Application.ActivityLifecycleCallbacks = Proxy.newProxyInstance(
            Application.ActivityLifecycleCallbacks::class.java.classLoader,
            arrayOf<Class<*>>(Application.ActivityLifecycleCallbacks::class.java),
            NoOpInvocationHandler.INSTANCE) as Application.ActivityLifecycleCallbacks

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // A fresh listener per created activity, holding a reference to this tracker.
        val onViewDestroyed = ProfileFocusChangeListener(this)
        // Availability is checked first; only activities of type FragmentActivity receive the j0_2 entry.
        if (AndroidXFragments.availability.value && activity is FragmentActivity) {
            activity.o().o.a.add(j0_2(ViewDestroyedCallbacks(onViewDestroyed), true))
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val application = this.application
        // Runs addChildrenForAccessibility on a cached layout of 32 views; stops for good after the first failure.
        if (!ViewCacheHolder.clearingFailed) {
            try {
                // The layout is built from the application context, not the destroyed activity,
                // and is cached in ViewCacheHolder. Later destroys reuse it.
                if (ViewCacheHolder.layoutAndChildren == null) {
                    val layout = FrameLayout(application)
                    for (i in 0 until 32) {
                        layout.addView(View(application))
                    }
                    ViewCacheHolder.layoutAndChildren = Pair(layout, ArrayList<View>())
                }
                val cached = ViewCacheHolder.layoutAndChildren!!
                cached.first.addChildrenForAccessibility(cached.second)
            } catch (ignored: Throwable) {
                // Catching Throwable also covers errors; the flag makes every later destroy skip
                // this block.
                ViewCacheHolder.clearingFailed = true
            }
        }
    }

    /**
     * Paused, resumed, save-state, started and stopped events are all passed unchanged to the
     * proxy.
     */
    override fun onActivityPaused(@RecentlyNonNull activity: Activity) {
        noOpCallbacks.onActivityPaused(activity)
    }

    override fun onActivityResumed(@RecentlyNonNull activity: Activity) {
        noOpCallbacks.onActivityResumed(activity)
    }

    override fun onActivitySaveInstanceState(@RecentlyNonNull activity: Activity, @RecentlyNonNull bundle: Bundle) {
        noOpCallbacks.onActivitySaveInstanceState(activity, bundle)
    }

    override fun onActivityStarted(@RecentlyNonNull activity: Activity) {
        noOpCallbacks.onActivityStarted(activity)
    }

    override fun onActivityStopped(@RecentlyNonNull activity: Activity) {
        noOpCallbacks.onActivityStopped(activity)
    }
}
