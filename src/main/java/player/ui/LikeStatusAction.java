/*
 * One-argument callback that records a new like status on the info fragment and sends the matching
 * add or remove action to its view model. It first takes the association actions from the view
 * model's actions status. When that is not a loaded success with actions, it falls back to the
 * like-status entry of the association status. Like states send the add action, dislike states
 * send the remove action, and any other status sends nothing.
 */
package player.ui;

import kotlin.Unit;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;
import dt.ote.poc.data.entity.middleware.associations.AssociationActions;
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse;
import dt.ote.poc.data.entity.middleware.associations.Associations;
import dt.ote.poc.data.entity.middleware.film.LikeStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

public final class LikeStatusAction extends Lambda implements Function1 {
    public final InfoFragment fragment;

    @Override
    public Object invoke(Object var1) {
        LikeStatus newStatus = (LikeStatus) var1;
        PreconditionsKt.checkParameterNotNull(newStatus, "newStatus");

        InfoFragment fragment = this.fragment;
        // The status is stored on the fragment before the switch below, which reads it back from
        // this field.
        fragment.likeStatus = newStatus;
        Object vm = fragment.requireViewModel().actionsStatus.getValue();
        // Any value that is not a Resource.Success counts as having no data, which triggers the
        // fallback.
        Resource.Success actionStatus = vm instanceof Resource.Success ? (Resource.Success) vm : null;
        ActionsResponse actionsResponse;
        AssociationActions associationStatus;
        // Fall back to the association status when no actions are available
        if (actionStatus == null || (actionsResponse = (ActionsResponse) actionStatus.getData()) == null
                || (associationStatus = actionsResponse.getActions()) == null) {
            Object associationValue = this.fragment.requireViewModel().associationStatus.getValue();
            Resource.Success associationResult = associationValue instanceof Resource.Success ? (Resource.Success) associationValue : null;
            if (associationResult != null) {
                AssociationResponse associationResponse = (AssociationResponse) associationResult.getData();
                if (associationResponse != null) {
                    Associations associations = associationResponse.getAssociations();
                    // Null associations or a missing like-status entry leave associationStatus
                    // null.
                    associationStatus = associations != null ? associations.getLikeStatus() : null;
                } else {
                    associationStatus = null;
                }
            } else {
                associationStatus = null;
            }
        }

        switch (this.fragment.likeStatus) {
            case LIKE:
            case UNSET_LIKE:
                // When neither lookup found actions, null is what reaches performAction.
                this.fragment.requireViewModel().performAction(associationStatus != null ? associationStatus.getAdd() : null);
                break;
            case DISLIKE:
            case UNSET_DISLIKE:
                this.fragment.requireViewModel().performAction(associationStatus != null ? associationStatus.getRemove() : null);
                break;
            default:
                break;
        }
        // Returns Unit because Function1 must return an object.
        return Unit.INSTANCE;
    }

    public LikeStatusAction(InfoFragment var1) {
        super(1);
        this.fragment = var1;
    }
}
