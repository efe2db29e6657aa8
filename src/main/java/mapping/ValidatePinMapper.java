package mapping;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.request.PinProtectionTask;
import app.settings.SettingsViewModel;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.auth.ValidatePin;

/**
 * Maps a PIN-protection href to the result of the PIN-protection request sent to it. A null href
 * gives an empty LiveData and sends nothing.
 */
public final class ValidatePinMapper implements Function<String, LiveData<Resource<ValidatePin>>>,
        kotlin.jvm.functions.Function1<String, LiveData<Resource<ValidatePin>>> {
    public final SettingsViewModel viewModel;

    public ValidatePinMapper(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<ValidatePin>> apply(String href) {
        if (href == null) {
            return new MutableLiveData<>();
        }
        PinProtectionTask request = viewModel.pinProtectionUseCase;
        request.href = href;
        return viewModel.toLiveData(request);
    }

    /** The Kotlin function form of apply: LiveData's switchMap takes a kotlin Function1. */
    @Override
    public LiveData<Resource<ValidatePin>> invoke(String href) {
        return apply(href);
    }
}
