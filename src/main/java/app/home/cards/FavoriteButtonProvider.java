/*
 * Supplies player controls for a card's favourite button. When invoked, it resolves the dependency
 * component from the item view's context, takes its player presenter factory, and wraps the
 * btnFavorite ImageButton in controls. Each invocation repeats the lookup and creation.
 */
package app.home.cards;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import app.associations.ControlsFactory;

import app.ui.util.AndroidUtilsKt;
import app.ui.util.AndroidUtilsApp;

import kotlin.jvm.functions.Function0;
import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

public final class FavoriteButtonProvider extends Lambda implements Function0 {
    public final View itemView;

    @Override
    public Object invoke() {
        final Context context = this.itemView.getContext();
        PreconditionsKt.checkNotNullMessage(context, "itemView.context");
        final ControlsFactory controlsFactory = AndroidUtilsApp.getDaggerComponent(context).playerPresenterFactory();
        final ImageButton imageButton = this.itemView.findViewById(R.id.btnFavorite);
        // Fails with the given message if the inflated card lacks btnFavorite.
        PreconditionsKt.checkNotNullMessage(imageButton, "itemView.btnFavorite");
        return controlsFactory.createControls(imageButton, null);
    }

    public FavoriteButtonProvider(final View view) {
        super(0);
        this.itemView = view;
    }
}
