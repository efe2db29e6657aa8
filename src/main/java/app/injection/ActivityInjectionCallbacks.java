/*
 * Hooks into each activity's creation to run Dagger member injection and to set up injection for
 * its fragments. As activity lifecycle callbacks, onActivityCreated injects activities that
 * implement HasAndroidInjector. For FragmentActivity hosts it also attaches a
 * FragmentInjectionCallbacks to the support fragment manager, so fragments are injected before
 * they are created. All other lifecycle hooks are empty.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjection;

import dagger.android.HasAndroidInjector;

public final class ActivityInjectionCallbacks implements Application.ActivityLifecycleCallbacks {
    public ActivityInjectionCallbacks() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities that do not implement HasAndroidInjector are not injected, but their
        // fragments still get the callbacks below.
        if (activity instanceof HasAndroidInjector) {
            AndroidInjection.inject(activity);
        }

        // Any activity that is not a FragmentActivity becomes null here and gets no fragment
        // callbacks, because they need the support FragmentManager.
        FragmentActivity hostActivity = (FragmentActivity) (activity instanceof FragmentActivity ? activity : null);
        if (hostActivity != null) {
            FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
            if (fragmentManager != null) {
                FragmentInjectionCallbacks callback = new FragmentInjectionCallbacks();
                // Registers the callbacks recursively with the fragment manager's lifecycle dispatcher.
                fragmentManager.registerFragmentLifecycleCallbacks(callback, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
