package network.interceptors;

import android.os.Handler;

import app.ui.events.LoadingState;
import app.ui.events.LoadingStatusEvent;

import dt.ote.poc.data.entity.events.NetworkErrorEvent;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import loading.HideLoadingRunnable;

import logging.Logger2;
import logging.AppUtils;

import org.greenrobot.eventbus.EventBus;

import kotlin.text.Regex;

/**
 * Counts in-flight requests to drive one shared loading indicator. URLs matching "userlists/items"
 * bypass the counter and loading events entirely.
 */
public final class LoadingInterceptor implements Interceptor {

    /**
     * Bound to the Looper of the thread that creates the interceptor, so the hide runnable runs
     * there.
     */
    public final Handler handler = new Handler();
    public final Runnable hideLoadingRunnable = new HideLoadingRunnable(this);
    public final Regex loadingFilter = new Regex("userlists/items");
    public AtomicInteger pendingRequests = new AtomicInteger(0);
    public boolean forceLoading;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        // Skipped requests never change the counter, so they can neither show the indicator nor
        // keep it showing.
        boolean skip = loadingFilter.containsMatchIn(url);
        if (!skip) {
            // First started request - trigger default loading animation
            if (pendingRequests.get() <= 0 && !forceLoading)
                postLoadingState(LoadingState.LOADING);

            synchronized (this) {
                // Increase request counter
                pendingRequests.incrementAndGet();

                // Remove any pending callback to hide default loading animation
                handler.removeCallbacksAndMessages(null);
            }
        }

        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // Every counted request must be decremented exactly once. This branch covers failures
            // and the call after the try covers success.
            if (!skip) {
                // Post error message
                if (Logger2.treeCount() > 0)
                    Logger2.error(e, "Error loading url " + url);
                EventBus.getDefault().post(new NetworkErrorEvent(e));

                // Call request finished in case of error
                onRequestFinished();
            } else if (Logger2.treeCount() > 0) {
                Logger2.warn(e, "Error loading url " + url);
            }
            // The exception is rethrown after the bookkeeping, so callers still see the original
            // failure.
            throw e;
        }

        if (!skip)
            onRequestFinished();

        return response;
    }

    /**
     * Called when a request has finished.
     */
    public final synchronized void onRequestFinished() {
        // Checks use <= 0 rather than == 0, so a counter pushed below zero by extra calls still
        // counts as idle. Hiding waits 150 ms, and a request starting within that window removes
        // the pending hide, so back-to-back requests keep the indicator up.
        pendingRequests.decrementAndGet();

        // If no pending request left after specified time -> hide default loading animation
        if (pendingRequests.get() <= 0)
            AppUtils.cancelAndPostDelayed(handler, hideLoadingRunnable, 150L);
    }

    /**
     * Send desired loading state to the upper layers.
     *
     * @param loadingState Loading state to send.
     */
    public final void postLoadingState(LoadingState loadingState) {
        LoadingStatusEvent loadingStatusEvent = new LoadingStatusEvent(loadingState);
        EventBus.getDefault().postSticky(loadingStatusEvent);
    }

    /**
     * This method allows external calls to handle default loading animation. It will override internal state depending
     * on provided value.
     *
     * @param forceLoading Whether the default loading animation should start.
     */
    public final synchronized void setForceLoading(boolean forceLoading) {
        if (Logger2.treeCount() > 0)
            Logger2.debug(null, "Force loading: " + forceLoading);

        // While forceLoading is true, the first counted request posts no LOADING state. Clearing
        // it hides the indicator only when nothing is pending, after the same 150 ms delay.
        this.forceLoading = forceLoading;
        if (forceLoading) {
            postLoadingState(LoadingState.FORCE_SHOW);
        } else {
            if (pendingRequests.get() <= 0)
                AppUtils.cancelAndPostDelayed(handler, hideLoadingRunnable, 150L);
        }
    }
}
