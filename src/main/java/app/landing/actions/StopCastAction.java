/*
 * Dialog action that ends the current Cast session through the activity's CastController, using
 * the framework SessionManager.
 */
package app.landing.actions;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import dt.ote.poc.controllers.CastController;
import dt.ote.poc.presentation.view.landing.MainActivity;

import ui.insets.PreconditionsKt;

public final class StopCastAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public StopCastAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        com.google.android.gms.cast.framework.SessionManager sessionManager;
        PreconditionsKt.checkParameterNotNull((MaterialDialog) obj, "it");
        CastController castController = this.activity.castController;
        if (castController != null) {
            com.google.android.gms.cast.framework.CastContext castContext = castController.castContext;
            // With no CastContext or SessionManager, nothing is ended; endCurrentSession(false)
            // ends the session without asking the receiver to stop its app.
            if (!(castContext == null || (sessionManager = castContext.getSessionManager()) == null)) {
                sessionManager.endCurrentSession(false);
            }
            return Unit.INSTANCE;
        }
        // Reached when castController is still null: the helper reports an uninitialized property,
        // and the throw below keeps the method from returning.
        PreconditionsKt.throwUninitializedProperty("castController");
        throw null;
    }
}
