package uihelper;

import android.view.View;

import androidx.core.content.ContextCompat;

/** Small view helpers of the settings screens. */
public final class UiHelper {

    private UiHelper() {
    }

    /** Paints view's background with the colour resource colorRes. */
    public static void setBackgroundColorRes(View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
