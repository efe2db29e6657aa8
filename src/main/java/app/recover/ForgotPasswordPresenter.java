/*
 * Presenter for the forgot-password view that only narrows the view type on attach.
 */
package app.recover;

import app.base2.BasePresenter;
import gr.dorvovik.id.sdk.ui.flow.recover.ForgotPasswordTVView;
import mvp.MvpView;
public class ForgotPasswordPresenter extends BasePresenter
{
	@Override
	public void detachView( final boolean visible )
	{
		super.detachView( visible );
	}

	@Override
	public void attachView( final MvpView view ) {
		// Casts and stores the view without calling super.attachView; a view that is not a
		// ForgotPasswordTVView throws ClassCastException.
		this.view = ( ( ForgotPasswordTVView ) view );
	}
}
