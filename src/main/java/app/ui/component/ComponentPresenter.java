/*
 * Base presenter for component views that routes auth errors to the view's onSizeChanged with a
 * generic error title id; subclasses supply onViewReady.
 */
package app.ui.component;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

import mvp.MvpPresenter;

import auth.sdk.error.AuthException;

public abstract class ComponentPresenter<V extends BaseComponentView> extends MvpPresenter<V> {

    public void showError(AuthException exception) {
        // Without an exception, the generic text id is used instead of the reason's message id.
        if (exception != null) {
            getView().onSizeChanged(R.string.errorMessage_generic_error, exception.getReason().messageId);
        } else {
            getView().onSizeChanged(R.string.errorMessage_generic_error, R.string.errorMessage_generic_text);
        }
    }

    public abstract void onViewReady();

}
