/*
 * A no-argument Kotlin function. When invoked, it gets a ControlsFactory from the Dagger component
 * reached through the stored context, then passes it the favorite and like buttons found in the
 * info view. The function returns whatever createControls returns.
 */
package app.base;

import android.content.Context;
import android.widget.ImageButton;

import app.associations.ControlsFactory;
import app.ui.util.AndroidUtilsKt;
import app.ui.util.AndroidUtilsApp;
import dt.ote.poc.presentation.view.CurrentPlayableInfoView;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FavoriteLikeBinder extends Lambda implements Function0 {

    public final CurrentPlayableInfoView infoView;
    public final Context context;

    @Override
    public Object invoke() {
        ControlsFactory controlsFactory = AndroidUtilsApp.getDaggerComponent(this.context).playerPresenterProvider.get();
        ImageButton favoriteButton = (ImageButton)this.infoView._$_findCachedViewById(R.id.btnFavoriteCurrentPlayable);
        return controlsFactory.createControls(favoriteButton, (ImageButton)this.infoView._$_findCachedViewById(R.id.btnLikeCurrentPlayable));
    }

    public FavoriteLikeBinder(CurrentPlayableInfoView view, Context context) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.infoView = view;
        this.context = context;
    }
}
