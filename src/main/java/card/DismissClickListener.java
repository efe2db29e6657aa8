package card;

import android.content.DialogInterface;

import gr.dorvovik.id.sdk.ui.flow.card.CardManagementFragment;

/**
 * Dialog dismiss listener.
 */
public class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * Instantiates a new dismiss click listener.
     *
     * @param fragment the card delete fragment.
     */
    public DismissClickListener(final CardManagementFragment fragment) {
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Any button only closes the dialog. The fragment passed to the constructor is not kept.
        dialog.dismiss();
    }
}
