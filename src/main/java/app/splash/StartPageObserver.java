/*
 * Observes the start page resource and turns its state into fragment actions. Loading schedules
 * the progress bar, success runs upgrade handling and then the content callback, and failure goes
 * to the login error handler.
 */
package app.splash;

import android.os.Handler;

import androidx.lifecycle.Observer;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.presentation.view.login.splash.SplashFragment;

import logging.Logger2;

import logging.AppUtils;

public final class StartPageObserver<T> implements Observer {
    public final SplashFragment fragment;

    public StartPageObserver(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // The message is only built when logging is enabled above level 0.
        if (Logger2.getLevel() > 0) {
            Logger2.log(null, "New response: " + resource);
        }
        if (resource instanceof Resource.Loading) {
            // The delay is the platform's short animation duration, taken from the fragment's
            // resources.
            AppUtils.cancelAndPostDelayed(this.fragment.getHandler(), new ShowLoadingRunnable(this.fragment), this.fragment.getResources().getInteger(android.R.integer.config_shortAnimTime));
        } else if (resource instanceof Resource.Success) {
            // Upgrade status is handled before the content. Any exception from either step, or
            // from the cast below, takes the same error path as a Failure resource.
            try {
                this.fragment.handleUpgradeStatus();
                SplashFragment splashFragment = this.fragment;
                // A ClassCastException here, if the data is not StartPageContent, is caught below
                // and reported as a login error.
                StartPageContent content = (StartPageContent) ((Resource.Success) resource).getData();
                splashFragment.onStartPageContent(content);
            } catch (Exception e) {
                this.fragment.handleLoginError(e);
            }
        } else if (resource instanceof Resource.Failure) {
            this.fragment.handleLoginError(((Resource.Failure) resource).getThrowable());
        }
    }
}
