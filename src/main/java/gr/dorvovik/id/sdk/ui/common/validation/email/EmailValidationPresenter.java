package gr.dorvovik.id.sdk.ui.common.validation.email;

import app.base2.BasePresenter;

/**
 * Presenter of the e-mail validation screen. The screen only shows its text and buttons, so the
 * presenter holds the view between attach and detach and does nothing else.
 */
public class EmailValidationPresenter extends BasePresenter<EmailValidationView> {
}
