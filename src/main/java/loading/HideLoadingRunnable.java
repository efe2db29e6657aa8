package loading;

import app.ui.events.LoadingState;

import network.interceptors.LoadingInterceptor;

/**
 * Run once no counted request is pending any more: tells the upper layers to hide the loading
 * indicator.
 */
public final class HideLoadingRunnable implements Runnable {
    public final LoadingInterceptor interceptor;

    public HideLoadingRunnable(LoadingInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void run() {
        interceptor.postLoadingState(LoadingState.NOT_LOADING);
    }
}
