/*
 * Observable-property delegate whose afterChange acts on each new value according to callbackId.
 * Handler 0 binds a playable to a CurrentPlayableInfoView and passes the playable's associations
 * href to the view's favourite controller. Handler 1 shows or hides the view's Next button. Any
 * other id, 2 from the controller constructor, clears a FavoriteButtonController's like and
 * watchlist actions and, for a new non-null href, starts a coroutine that loads associations. The
 * receiver field holds the view or controller and is cast in each branch to match.
 */
package app.base;

import android.view.View;
import android.widget.ImageButton;

import java.util.Objects;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.CurrentPlayableInfoView;

import gr.dorvovik.cosmotetv.android.R;

import app.associations.FavoriteButtonController;
import app.associations.GetAssociationsCoroutine;

// Observed-property callback shared by several properties; callbackId selects the handler
public final class ViewStateCollector extends kotlin.properties.ObservableProperty {
    /**
     * 0 or 1 when built for a view, 2 when built for a controller; any id other than 0 and 1 runs
     * the controller branch.
     */
    public final int callbackId;
    public final Object capturedValue;
    public final Object receiver;

    public ViewStateCollector(Object initialValue, Object initialValue1, CurrentPlayableInfoView view, int callbackId) {
        super(null);
        this.callbackId = callbackId;
        capturedValue = null;
        // The view becomes the receiver for the playable handlers 0 and 1.
        receiver = view;
    }

    public ViewStateCollector(Object initialValue, Object initialValue1, FavoriteButtonController controller) {
        super(null);
        callbackId = 2;
        capturedValue = null;
        receiver = controller;
    }

    @Override
    public void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        switch (callbackId) {
            case 0: {
                Playable newPlayable = (Playable) newValue;
                if (newPlayable != null) {
                    // Binding happens only for a non-null playable, but the href below is always
                    // updated, to null when there is no playable or no associations.
                    CurrentPlayableInfoView.bindPlayable((CurrentPlayableInfoView) receiver, newPlayable);
                }
                FavoriteButtonController favoritesManager = CurrentPlayableInfoView.access$getAssociationsManager$p((CurrentPlayableInfoView) receiver);
                String href = null;
                if (newPlayable != null) {
                    HrefContainer associations = newPlayable.getAssociations();
                    if (associations != null) {
                        href = associations.getHref();
                    }
                }
                favoritesManager.setAssociationsHref(href);
                return;
            }
            case 1: {
                Playable newPlayable = (Playable) newValue;
                View btnNext = (ImageButton) ((CurrentPlayableInfoView) receiver)._$_findCachedViewById(R.id.btnNext);
                // Next is VISIBLE only for a non-null, non-scheduled playable in playback
                // mode. Otherwise it is GONE.
                int visibility = View.VISIBLE;
                if (newPlayable == null || !CurrentPlayableInfoView.isPlaybackType((CurrentPlayableInfoView) receiver)
                        || ((CurrentPlayableInfoView) receiver).getIsScheduledProgram(newPlayable)) {
                    visibility = View.GONE;
                }
                btnNext.setVisibility(visibility);
                return;
            }
            default: {
                String newHref = (String) newValue;
                // Setting the same href again does nothing, so repeated sets do not reload.
                if (!Objects.equals((String) oldValue, newHref)) {
                    if (newHref != null) {
                        FavoriteButtonController controller = (FavoriteButtonController) receiver;
                        kotlin.properties.ObservableProperty firstDelegate = controller.likeActions;
                        kotlin.reflect.KProperty[] properties = FavoriteButtonController.properties;
                        // Both actions are cleared before loading, so actions from the previous
                        // href are not shown; properties[0] and [1] are the KProperty objects of
                        // those two delegates.
                        firstDelegate.setValue(controller, properties[0], null);
                        controller.watchlistActions.setValue(controller, properties[1], null);
                        androidx.lifecycle.LifecycleCoroutineScope scope = controller.scope;
                        // Loading starts only when the controller has a scope; failures go to its
                        // exception handler.
                        if (scope != null) {
                            coroutines.Coroutines.launch(scope, controller.exceptionHandler, 0, new GetAssociationsCoroutine(controller, newHref, null), 2, null);
                        }
                    } else {
                        // A null href clears both action sets through the static setters and
                        // starts no load.
                        FavoriteButtonController.setLikeActions((FavoriteButtonController) receiver, null);
                        FavoriteButtonController.setWatchlistActions((FavoriteButtonController) receiver, null);
                    }
                }
                return;
            }
        }
    }
}
