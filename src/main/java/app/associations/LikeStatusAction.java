/*
 * Function that receives a new LikeStatus and picks the add or remove href from the controller's
 * current like actions. When a link is found, it launches SetLikeStatusCoroutine on the
 * controller's lifecycle scope with the controller's exception handler. When the actions, the
 * chosen link or the scope is null, nothing is sent.
 */
package app.associations;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Unit;
import coroutines.Coroutines;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.associations.AssociationActions;
import dt.ote.poc.data.entity.middleware.film.LikeStatus;

import kotlin.jvm.functions.Function1;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

public final class LikeStatusAction extends Lambda implements Function1 {

    public final FavoriteButtonController outer;
    public final LikeStatus currentLikeStatus;
    public LikeStatusAction(FavoriteButtonController favoriteButtonController, LikeStatus currentLikeStatus) {
        super(1);
        this.outer = favoriteButtonController;
        this.currentLikeStatus = currentLikeStatus;
    }

    @Override
    public Object invoke(Object value) {
        LikeStatus status = (LikeStatus) value;
        PreconditionsKt.checkParameterNotNull(status, "newStatus");
        FavoriteButtonController controller = this.outer;
        Objects.requireNonNull(controller);
        String href = null;
        // LIKE and UNSET_LIKE both send the add link; DISLIKE and UNSET_DISLIKE both send the
        // remove link.
        switch (status) {
            case LIKE:
            case UNSET_LIKE:
                AssociationActions lActions = controller.getLikeAssociationActions2();
                href = null;
                if (lActions != null) {
                    HrefContainer add = lActions.getAdd();
                    href = add != null ? add.getHref() : null;
                }
                break;
            case DISLIKE:
            case UNSET_DISLIKE:
                AssociationActions dActions = controller.getLikeAssociationActions2();
                href = null;
                if (dActions != null) {
                    HrefContainer remove = dActions.getRemove();
                    href = remove != null ? remove.getHref() : null;
                    break;
                }
                break;
            default:
                // Any LikeStatus constant other than these four throws instead of returning.
                throw new NoWhenBranchMatchedException();
        }
        if (href != null) {
            LifecycleCoroutineScope scope = controller.scope;
            if (scope != null) {
                // The coroutine receives the controller and the chosen href, and runs with the
                // controller's exceptionHandler on the scope found at construction.
                Coroutines.launch(scope, controller.exceptionHandler, 0, new SetLikeStatusCoroutine(this.outer, href, null), 2, null);
            }
        }
        // Unit is returned whether or not a request was started.
        return Unit.INSTANCE;
    }



}
