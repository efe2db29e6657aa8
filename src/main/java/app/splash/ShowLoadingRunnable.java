/*
 * Shows the splash fragment's progress bar and animates the resulting layout change of the root.
 */
package app.splash;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.transition.TransitionManager;

import dt.ote.poc.presentation.view.login.splash.SplashFragment;

import gr.dorvovik.cosmotetv.android.R;

import views.ViewUtils;

public final class ShowLoadingRunnable implements Runnable {
    public final SplashFragment fragment;

    public ShowLoadingRunnable(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Each view lookup may return null, for example once the fragment's view is gone when the
        // delayed runnable fires. Each step is then skipped instead of throwing.
        LinearLayout root = (LinearLayout) this.fragment._$_findCachedViewById(R.id.root);
        if (root != null) {
            // Must come before the visibility change so that change is animated; a null transition
            // means the default one.
            TransitionManager.beginDelayedTransition(root, null);
        }
        ProgressBar progressBar = (ProgressBar) this.fragment._$_findCachedViewById(R.id.progressBar);
        if (progressBar != null) {
            ViewUtils.setVisible(progressBar, true);
        }
    }
}
