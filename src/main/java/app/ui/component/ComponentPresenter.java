package app.ui.component;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

import md.d_2;

import auth.sdk.error.AuthException;

public abstract class ComponentPresenter<V extends BaseComponentView> extends d_2<V> {

    public void showError(AuthException exception) {
        if (exception != null) {
            // Both branches pass the generic error string first. A null exception falls back to
            // the generic text.
            d().onSizeChanged(R.string.errorMessage_generic_error, exception.getReason().messageId);
        } else {
            d().onSizeChanged(R.string.errorMessage_generic_error, R.string.errorMessage_generic_text);
        }
    }

    public abstract void onViewReady();

}
