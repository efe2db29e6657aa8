/*
 * Builds a FavoriteButtonController for a pair of image buttons, taking its use case, actions
 * request and session manager from the container's providers.
 */
package app.associations;

import android.widget.ImageButton;

import app.content.SessionManager;
import app.request.ActionsRequest;
import app.request.AssociationUseCase;

import app.retrofit.annotations.Container;

import javax.inject.Provider;
public final class ControlsFactory {
    public final Container container;

    public ControlsFactory(Container container2) {
        this.container = container2;
    }

    public FavoriteButtonController createControls(ImageButton favoriteButton, ImageButton secondaryButton) {
        Container container2 = this.container;
        // The providers are read on every createControls call, so each controller gets whatever
        // instance its provider hands out at that moment; the casts assume each container field
        // holds a Provider of the matching type.
        AssociationUseCase associationUseCase = (AssociationUseCase) ((Provider) container2.associationUseCaseProvider).get();
        ActionsRequest actionsRequest = (ActionsRequest) ((Provider) container2.actionsRequestProvider).get();
        return new FavoriteButtonController(favoriteButton, secondaryButton, associationUseCase, actionsRequest, (SessionManager) ((Provider) container2.sessionManagerProvider).get());
    }
}
