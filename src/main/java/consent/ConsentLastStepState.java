/*
 * Presenter for the last-step view interface that adds only a user field.
 */
package consent;

import app.base2.BasePresenter;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentLastStepInterface;

public class ConsentLastStepState extends BasePresenter<ConsentLastStepInterface>
{
	public User user;
}
