/*
 * Ties a favorite button, and an optional second button, to an item's association state. The
 * constructor must find a lifecycle coroutine scope from the button's context or it throws. It
 * then builds three observable delegates, for like actions, watchlist actions and the associations
 * href, and attaches the click listeners. State changes go through the setters, which pass the
 * matching KProperty from properties to the delegate so that its change callback runs; the
 * watchlist delegate redraws the heart icon.
 */
package app.associations;

import android.content.Context;
import android.widget.ImageButton;

import app.base.ViewStateCollector;
import app.content.SessionManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.repository.offline.LoggingExceptionHandler;
import app.request.ActionsRequest;
import app.request.AssociationUseCase;
import app.tasks.WatchLiveClickListener;
import app.ui.listeners.ControlClickListener;
import app.ui.util.AndroidUtilsKt;

import kotlinx.coroutines.CoroutineExceptionHandler.Key;

import kotlin.properties.ObservableProperty;

import dt.ote.poc.data.entity.middleware.associations.AssociationActions;
import dt.ote.poc.data.entity.middleware.associations.LikeAssociationActions;

import kotlinx.coroutines.CoroutineExceptionHandler;

import player.ui.DispatchingCallback;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import ui.insets.PreconditionsKt;

/**
 * Binds the favorite button to an item's like, watchlist and association state.
 */
public final class FavoriteButtonController {

    /**
     * Descriptors handed to the delegates: index 0 is likeAssociationActions, 1 is watchlistStatus
     * and 2 is associationsHref. Each getter and setter must use the index that belongs to its
     * delegate.
     */
    public static final KProperty[] properties = { Reflection.mutableProperty1(new MutablePropertyReference1Impl(FavoriteButtonController.class, "likeAssociationActions", "getLikeAssociationActions()Ldt/ote/poc/data/entity/middleware/associations/LikeAssociationActions;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(FavoriteButtonController.class, "watchlistStatus", "getWatchlistStatus()Ldt/ote/poc/data/entity/middleware/associations/AssociationActions;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(FavoriteButtonController.class, "associationsHref", "getAssociationsHref()Ljava/lang/String;", 0))};

    /**
     * Passed with every coroutine that LikeStatusAction launches on scope.
     */
    public final CoroutineExceptionHandler exceptionHandler;
    /**
     * May be null; the constructor does not check it and attaches a listener only when it is
     * present.
     */
    public ImageButton secondaryButton;

    public final SessionManager userRepository;

    public final AssociationUseCase associationsUseCase;

    public final ActionsRequest actionUseCase;

    /**
     * Like actions for favorite items.
     */

    public final ObservableProperty likeActions;
    /**
     * A kind 0 UiUpdateLambda, so each new value swaps favoriteButton's heart icon.
     */
    public final ObservableProperty watchlistActions;
    public final ObservableProperty hrefState;

    public FavoriteButtonController(ImageButton btnFavorite,
                                    ImageButton secondaryButton,
                                    AssociationUseCase associationsUseCase,
                                    ActionsRequest actionUseCase,
                                    SessionManager userRepository) {
        PreconditionsKt.checkParameterNotNull(btnFavorite, "btnFavorite");
        PreconditionsKt.checkParameterNotNull(associationsUseCase, "associationsUseCase");
        PreconditionsKt.checkParameterNotNull(actionUseCase, "actionUseCase");
        PreconditionsKt.checkParameterNotNull(userRepository, "userRepository");
        this.favoriteButton = btnFavorite;
        this.secondaryButton = secondaryButton;
        this.associationsUseCase = associationsUseCase;
        this.actionUseCase = actionUseCase;
        this.userRepository = userRepository;
        exceptionHandler = new LoggingExceptionHandler(CoroutineExceptionHandler.Key, 1);



        Context context = this.favoriteButton.getContext();
        PreconditionsKt.checkNotNullMessage(context, "btnFavorite.context");

        // Without a scope the constructor throws below, so a controller can only be built for a
        // button whose context yields a LifecycleCoroutineScope.
        final LifecycleCoroutineScope findStoreOwner = AndroidUtilsKt.findStoreOwner(context);
        if (findStoreOwner != null) {
            final LifecycleCoroutineScope it = findStoreOwner;
            // Stored before the delegates and listeners are created; LikeStatusAction later reads
            // it to launch its request.
            this.scope = it;
            likeActions = new DispatchingCallback(null, null, this);
            // A controller target gives this delegate kind 0, starting from a null value.
            watchlistActions = new UiUpdateLambda(null, null, this);
            hrefState = new ViewStateCollector(null, null, this);
            this.favoriteButton.setOnClickListener(new FavoriteToggleClickListener(this));
            ImageButton imageButton = this.secondaryButton;
            if (imageButton != null) {
                imageButton.setOnClickListener(new ControlClickListener(this));
            }
            return;
        }
        // Reached only when findStoreOwner returned null, so the fields below the scope stay
        // unset.
        final String message = "No lifecycleScope found".toString();
        throw new IllegalStateException(message);
    }
    /**
     * Writes through the delegate rather than a field so that its change callback runs;
     * properties[0] must match likeActions.
     */
    public static final void setLikeActions(FavoriteButtonController favoriteButtonController, LikeAssociationActions likeAssociationActions) {
        favoriteButtonController.likeActions.setValue(favoriteButtonController, properties[0], likeAssociationActions);
    }

    /**
     * Same pattern for the watchlist delegate with properties[1]; the new value decides the heart
     * icon.
     */
    public static final void setWatchlistActions(FavoriteButtonController favoriteButtonController, AssociationActions associationActions) {
        favoriteButtonController.watchlistActions.setValue(favoriteButtonController, properties[1], associationActions);
    }
    /** Instance form of setLikeActions(controller, actions), as the Kotlin coroutines call it. */
    public final void setLikeActions(LikeAssociationActions likeAssociationActions) {
        setLikeActions(this, likeAssociationActions);
    }

    /** Instance form of setWatchlistActions(controller, actions). */
    public final void setWatchlistActions(AssociationActions associationActions) {
        setWatchlistActions(this, associationActions);
    }
    /**
     * Assigned in the constructor; the watchlist delegate's callback sets its image resource.
     */
    public ImageButton favoriteButton;
    public LifecycleCoroutineScope scope;

    /**
     * Reads the delegate with the same descriptor the setter uses; null until some like actions
     * are set.
     */
    public final LikeAssociationActions getLikeAssociationActions2() {
        return (LikeAssociationActions) this.likeActions.getValue(this, properties[0]);
    }

    /**
     * Stores the href through hrefState with descriptor 2.
     */
    public final void setAssociationsHref(String str) {
        this.hrefState.setValue(this, properties[2], str);
    }



}
