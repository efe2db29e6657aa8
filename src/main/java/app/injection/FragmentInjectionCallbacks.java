/*
 * Injects fragments marked Injectable just before they are created, using the closest ancestor
 * that can supply an injector. onFragmentPreCreated climbs the parent-fragment chain, then falls
 * back to the host activity and finally its application. It then asks the chosen
 * HasAndroidInjector for its AndroidInjector and injects the fragment with it.
 * ActivityInjectionCallbacks registers one instance per activity, recursively, so nested fragments
 * are covered too.
 */
package app.injection;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

public final class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public FragmentInjectionCallbacks() {
    }

    @Override
    public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // Fragments that are not Injectable pass through untouched.
        if (f instanceof Injectable) {
            HasAndroidInjector injector;
            Fragment parent = f;
            // Walk up the parent fragments, then fall back to the activity and its application.
            while (true) {
                // The fragment itself is never checked, because the search starts at its parent,
                // so the nearest HasAndroidInjector ancestor wins. A child inside a parent that
                // implements it uses the parent's injector even when the activity also has one.
                parent = parent.getParentFragment();
                if (parent == null) {
                    Activity activity = f.getActivity();
                    if (activity instanceof HasAndroidInjector) {
                        injector = (HasAndroidInjector) activity;
                    } else {
                        // If neither the activity nor its application provides an injector,
                        // fragment creation fails with an IllegalArgumentException naming the
                        // fragment class.
                        if (!(activity.getApplication() instanceof HasAndroidInjector)) {
                            throw new IllegalArgumentException(String.format("No injector was found for %s",
                                    f.getClass().getCanonicalName()));
                        }

                        injector = (HasAndroidInjector) activity.getApplication();
                    }
                    break;
                }
                if (parent instanceof HasAndroidInjector) {
                    injector = (HasAndroidInjector) parent;
                    break;
                }
            }

            // The message is only built when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
                Log.d("dagger.android.support", String.format("An injector for %s was found in %s",
                        f.getClass().getCanonicalName(), injector.getClass().getCanonicalName()));
            }

            AndroidInjector<Object> injectorProvider = injector.androidInjector();
            // A null AndroidInjector fails here, with a message naming the injector class, before
            // inject is attempted.
            Preconditions.checkNotNull(injectorProvider, "%s.androidInjector() returned null", injector.getClass());
            injectorProvider.inject(f);
        }

    }
}
