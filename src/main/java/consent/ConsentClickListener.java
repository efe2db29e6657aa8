/*
 * Dialog click handler that ignores which button was pressed and submits the owner's consent view
 * value through the owner's fragment presenter, using that fragment's context.
 */
package consent;

import android.content.DialogInterface;

import gr.dorvovik.id.sdk.ui.flow.consent.ConsentFragmentListener;

public class ConsentClickListener implements DialogInterface.OnClickListener
{
    public final ConsentFragmentListener owner;

    public ConsentClickListener(ConsentFragmentListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        owner.fragment.presenter.submitConsent(owner.consentView.getValue(), owner.fragment.getContext());
    }
}
