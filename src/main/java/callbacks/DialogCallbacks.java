package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Check box callbacks of the app's dialogs. DONT_SHOW_AGAIN_TOGGLE is the "don't show this again"
 * box's toggle: it keeps nothing itself, the dialog's selection handler reads the box when the
 * user picks (see app.associations.QualitySelectionHandler).
 */
public final class DialogCallbacks implements Function1<Boolean, Unit> {
    public static final DialogCallbacks DONT_SHOW_AGAIN_TOGGLE = new DialogCallbacks();

    private DialogCallbacks() {
    }

    @Override
    public Unit invoke(Boolean checked) {
        return Unit.INSTANCE;
    }
}
