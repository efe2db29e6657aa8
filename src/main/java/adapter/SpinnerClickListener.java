package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import dt.ote.poc.presentation.view.spinner.CustomSpinner;

/**
 * A click on a CustomSpinner: opens its popup of items under it, with the dimming backdrop faded
 * in over the screen; the backdrop goes when the popup is dismissed. A spinner without items opens
 * nothing.
 */
public final class SpinnerClickListener implements View.OnClickListener {
    public final CustomSpinner spinner;

    public SpinnerClickListener(CustomSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onClick(View view) {
        if (spinner.getItems() == null || spinner.getItems().isEmpty()) {
            return;
        }
        CustomSpinner.SpinnerPopup popup = spinner.new SpinnerPopup();
        ViewGroup root = contentRoot(spinner.getContext());
        if (root != null) {
            root.addView(popup.backdropView);
            popup.backdropView.animate().alpha(1f).setDuration(200L).start();
            popup.setOnDismissListener(() -> root.removeView(popup.backdropView));
        }
        popup.showAsDropDown(spinner);
    }

    private static ViewGroup contentRoot(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : null;
    }
}
