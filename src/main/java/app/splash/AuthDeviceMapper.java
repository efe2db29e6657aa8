/*
 * Maps each GetAuthDeviceRequest to a new LiveData whose coroutine block receives the request and
 * this mapper, which gives it access to the view model and both use cases.
 */
package app.splash;

import androidx.arch.core.util.Function;

import app.request.GetAuthDeviceTask;
import app.request.LoadStartUrlUseCase;

import dt.ote.poc.data.entity.middleware.auth.GetAuthDeviceRequest;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AuthDeviceMapper<I, O> implements Function {
    public final SplashViewModel viewModel;
    public final GetAuthDeviceTask authRepository;
    public final LoadStartUrlUseCase deviceRepository;

    public AuthDeviceMapper(SplashViewModel viewModel, GetAuthDeviceTask authRepository, LoadStartUrlUseCase deviceRepository) {
        this.viewModel = viewModel;
        this.authRepository = authRepository;
        this.deviceRepository = deviceRepository;
    }

    @Override
    public Object apply(Object obj) {
        GetAuthDeviceRequest request = (GetAuthDeviceRequest) obj;
        // The cast throws ClassCastException for any other input. The LiveData has no extra
        // coroutine context and uses the library's default timeout before its block is cancelled
        // after losing observers.
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new AuthDeviceResponseCoroutine(request, this));
    }
}
